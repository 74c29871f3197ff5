package com.zenmeno.token.strings;

import java.util.List;

import com.google.gson.reflect.TypeToken;

// Captures the generic type List<? extends String>.
public final class StringListToken extends TypeToken<List<? extends String>> {
}
