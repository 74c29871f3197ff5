// Stands for the Kuaishou ad SDK's annotation that marks a model for its generated JSON parser.
package com.ksad.json.annotation;

public @interface KsJson {
}
