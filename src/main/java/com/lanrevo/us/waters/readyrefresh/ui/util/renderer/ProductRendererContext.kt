package com.lanrevo.us.waters.readyrefresh.ui.util.renderer

import android.content.Context

/** What a ProductRenderer draws with: the row's context (strings, colours). */
class ProductRendererContext(val context: Context)
