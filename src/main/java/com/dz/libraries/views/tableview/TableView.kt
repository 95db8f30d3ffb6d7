/*
 * A TableLayout subclass with only the code and XML constructors, adding no behaviour.
 */
package com.dz.libraries.views.tableview

import android.content.Context
import android.util.AttributeSet
import android.widget.TableLayout

class TableView : TableLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
