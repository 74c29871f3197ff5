// Stand-in for the component annotation processor's marker (com.razerdp.annotations.modules.ServiceImpl); the tables it generates are the app's own.
package com.razerdp.annotations.modules;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface ServiceImpl {
}
