package com.dz.customizes.views

/** The app's list dividers are the libraries' ones. */
typealias MyDivider = com.dz.libraries.views.recyclerviews.MyDivider
typealias MyDividerHeavy = com.dz.libraries.views.recyclerviews.MyDividerHeavy
