// Stand-in for the draggable-view library's OverlayDraggableListener (not served here): the one
// method OverlayService overrides.
package io.github.hyuwah.draggableviewlib

import android.view.WindowManager

interface OverlayDraggableListener {
    fun onParamsChanged(updatedParams: WindowManager.LayoutParams)
}
