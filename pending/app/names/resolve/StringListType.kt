package app.names.resolve

import app.json.TypeCapture

// Captures the generic type List<String> for JSON parsing.
class StringListType : TypeCapture<List<String>>()
