package com.cyvelio.hindibiblelite.imageEditor

/**
 * Implemented by ImageEditorActivity; ImageEditBottomSheetDialogFragment reports every change
 * through it at once.
 */
interface ImageEditListener {
    /**
     * One method per control. Each call carries only that control's new value.
     */
    fun onVerseFontSizeChangedListener(value: Float)
    fun onChapterFontSizeChangedListener(value: Float)
    fun onTextShadowSizeChangedListener(value: Int)
    fun onFontStyleChangedListener(font: String)

    /**
     * value is the darkness in percent, 0 to 100.
     */
    fun onBrightnessChangedListener(value: Float)
    fun onFontColorListener(color: String)
    fun onFrameListener(frame: String)
}
