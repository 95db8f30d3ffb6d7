package com.dz.libraries.fragments

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base of the library's dialogs that slide up from the bottom of the screen.
 */
open class ExtBaseBottomDialogFragment : BottomSheetDialogFragment()
