package com.zenmeno.token.strings;

import java.util.List;

import app.reflect.type.token.TypeCapture;

// Captures the generic type List<? extends String>.
public final class StringListToken extends TypeCapture<List<? extends String>> {
}
