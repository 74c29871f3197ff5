package com.entry.screens.link

import androidx.appcompat.app.AppCompatActivity

/** Screen that the link router opens with the link's uri as its data; the callers name nothing else of it. */
class LinkActivity : AppCompatActivity()
