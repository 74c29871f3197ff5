package app.names.resolve

import com.google.gson.reflect.TypeToken as TypeCapture

// Captures the generic type List<String> for JSON parsing.
class StringListType : TypeCapture<List<String>>()
