/*
 * Shows a transparent, undimmed bottom sheet with a single editing panel, chosen by the "type"
 * argument. The panels are two font-size sliders, a brightness slider, six font-style boxes, a
 * colour picker (six preset swatches plus a wheel and gradient bar) or four frame boxes. The
 * "value" argument sets the panel's starting state, and every user change goes straight to the
 * host activity through ImageEditListener, not back on dismissal. Callers build it with
 * newInstance; onCreateView inflates the binding, then onActivityCreated reads the arguments,
 * reveals one container and wires its listeners. Selection highlighting lives only in the views,
 * as green or grey backgrounds swapped on each click.
 */
package com.cyvelio.hindibiblelite.imageEditor

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.cyvelio.hindibiblelite.R
import com.cyvelio.hindibiblelite.chapters.PageViewModel
import com.cyvelio.hindibiblelite.databinding.ImageEditBottomSheetBinding
import com.github.antonpopoff.colorwheel.gradientseekbar.setAlphaChangeListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The sheet keeps no selection of its own beyond view backgrounds, so the host must pass the
 * current value to newInstance each time for the opening highlight to match.
 */
class ImageEditBottomSheetDialogFragment : BottomSheetDialogFragment() {
    /**
     * Obtained in onCreateView through ViewModelProvider(this), so it is scoped to this fragment
     * and is a different instance from one obtained with the activity as owner.
     */
    private lateinit var pageViewModel: PageViewModel
    /**
     * Assigned in onCreateView; every branch of onActivityCreated reads it, which works only
     * because onActivityCreated runs after the view has been inflated.
     */
    lateinit var binding: ImageEditBottomSheetBinding
    /**
     * Assigned from the host activity in onActivityCreated; every slider, click and colour
     * callback is forwarded through it.
     */
    lateinit var imageEditListener: ImageEditListener
    /**
     * Inflates the data-binding layout without attaching it to container, since the fragment
     * manager adds the returned root itself, and then styles the dialog window.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.image_edit_bottom_sheet, container, false)
        pageViewModel = ViewModelProvider(this).get(PageViewModel::class.java)
        // Tying the binding to this fragment's lifecycle lets any LiveData used in the layout's
        // expressions update while the sheet is active.
        binding.lifecycleOwner = this
        // The dialog already exists here because a DialogFragment creates its dialog before
        // onCreateView; the window background is cleared both with a ColorDrawable and with the
        // framework transparent colour resource, so only the inflated layout is drawn.
        dialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog!!.window?.setBackgroundDrawableResource(android.R.color.transparent);
        // A dim amount of 0 keeps the screen behind the sheet at full brightness while edits are
        // applied.
        dialog!!.window?.setDimAmount(0f)

        // The returned root is what binding refers to later, so views found through binding in
        // onActivityCreated belong to the displayed sheet.
        return binding.root
    }

    /**
     * Only delegates to the superclass; all panel setup happens in onActivityCreated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
    /**
     * Runs after onCreateView, so binding is ready. It first casts the host, then picks exactly
     * one panel from the "type" argument; a missing or unrecognised type shows no container and
     * registers no listeners.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Throws ClassCastException if the host activity does not implement ImageEditListener, so
        // this sheet can only be shown from such an activity.
        imageEditListener = activity as ImageEditListener
        // For "fontSize", value holds the verse size and the chapter size, both integers, joined
        // by '#'.
        if (requireArguments().getString("type") == "fontSize") {
            binding.fontSizeContainer.visibility = View.VISIBLE
            // Example: "24#18" splits to ["24", "18"]. A value without '#' makes value[1] throw
            // IndexOutOfBoundsException, a non-integer part makes toInt throw
            // NumberFormatException, and a null value fails on the !! first.
            val value:List<String> = requireArguments().getString("value")!!.split("#")
            // Progress is set before the listeners are attached, so restoring the starting sizes
            // is not echoed back to the host; SeekBar clamps any number outside its range into it.
            binding.seekbar.progress = value[0].toInt()
            binding.seekbar2.progress = value[1].toInt()
            // Every progress change is forwarded as a float verse size, whether dragged or set in
            // code, because fromUser is ignored; with the "24#18" example, dragging this bar to 30
            // sends 30.0f.
            binding.seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    imageEditListener.onVerseFontSizeChangedListener(progress.toFloat())
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {

                }

                override fun onStopTrackingTouch(seekBar: SeekBar) {

                }
            })
            // Same pattern as the first bar, but this one drives the chapter font size.
            binding.seekbar2.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    imageEditListener.onChapterFontSizeChangedListener(progress.toFloat())
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {

                }

                override fun onStopTrackingTouch(seekBar: SeekBar) {

                }
            })
        }
        else if (requireArguments().getString("type") == "brightness") {
            binding.brightnessContainer.visibility = View.VISIBLE
            // For "brightness", value is a single integer string, so "50" puts the thumb at 50; a
            // null value fails on the !! before toInt runs.
            binding.brightnessSeekbar.progress = requireArguments().getString("value")!!.toInt()
            // Raw progress is reported as a float; any scaling into a brightness factor is left to
            // the host.
            binding.brightnessSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    imageEditListener.onBrightnessChangedListener(progress.toFloat())
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {

                }

                override fun onStopTrackingTouch(seekBar: SeekBar) {

                }
            })

        } else if (requireArguments().getString("type") == "fontStyle") {
                // For "fontStyle", value is one of "font1" to "font6". The when paints only the
                // matching box green and leaves the other five with their layout background; any
                // other value highlights nothing.
                binding.fontStyleContainer.visibility = View.VISIBLE
            when (requireArguments().getString("value")) {
                "font1" -> binding.fontStyle1.setBackgroundResource(R.drawable.txt_box_green)
                "font2" -> binding.fontStyle2.setBackgroundResource(R.drawable.txt_box_green)
                "font3" -> binding.fontStyle3.setBackgroundResource(R.drawable.txt_box_green)
                "font4" -> binding.fontStyle4.setBackgroundResource(R.drawable.txt_box_green)
                "font5" -> binding.fontStyle5.setBackgroundResource(R.drawable.txt_box_green)
                "font6" -> binding.fontStyle6.setBackgroundResource(R.drawable.txt_box_green)
            }
            // Each of the six handlers repaints all six boxes, green for the clicked one and grey
            // for the rest, before sending its key to the host. That keeps a single highlight
            // however often the user clicks, and adding a style means updating every handler.
            binding.fontStyle1.setOnClickListener {
                binding.fontStyle1.setBackgroundResource(R.drawable.txt_box_green)
                binding.fontStyle2.setBackgroundResource(R.drawable.txt_box_grey)
                binding.fontStyle3.setBackgroundResource(R.drawable.txt_box_grey)
                binding.fontStyle4.setBackgroundResource(R.drawable.txt_box_grey)
                binding.fontStyle5.setBackgroundResource(R.drawable.txt_box_grey)
                binding.fontStyle6.setBackgroundResource(R.drawable.txt_box_grey)
                imageEditListener.onFontStyleChangedListener("font1")
            }
            binding.fontStyle2.setOnClickListener {
                binding.fontStyle1.setBackgroundResource(R.drawable.txt_box_grey)
                binding.fontStyle2.setBackgroundResource(R.drawable.txt_box_green)
                binding.fontStyle3.setBackgroundResource(R.drawable.txt_box_grey)
                binding.fontStyle4.setBackgroundResource(R.drawable.txt_box_grey)
                binding.fontStyle5.setBackgroundResource(R.drawable.txt_box_grey)
                binding.fontStyle6.setBackgroundResource(R.drawable.txt_box_grey)
                imageEditListener.onFontStyleChangedListener("font2")
            }
            binding.fontStyle3.setOnClickListener {
                binding.fontStyle1.setBackgroundResource(R.drawable.txt_box_grey)
                binding.fontStyle2.setBackgroundResource(R.drawable.txt_box_grey)
                binding.fontStyle3.setBackgroundResource(R.drawable.txt_box_green)
                binding.fontStyle4.setBackgroundResource(R.drawable.txt_box_grey)
                binding.fontStyle5.setBackgroundResource(R.drawable.txt_box_grey)
                binding.fontStyle6.setBackgroundResource(R.drawable.txt_box_grey)
                imageEditListener.onFontStyleChangedListener("font3")
            }
            binding.fontStyle4.setOnClickListener {
                binding.fontStyle1.setBackgroundResource(R.drawable.txt_box_grey)
                binding.fontStyle2.setBackgroundResource(R.drawable.txt_box_grey)
                binding.fontStyle3.setBackgroundResource(R.drawable.txt_box_grey)
                binding.fontStyle4.setBackgroundResource(R.drawable.txt_box_green)
                binding.fontStyle5.setBackgroundResource(R.drawable.txt_box_grey)
                binding.fontStyle6.setBackgroundResource(R.drawable.txt_box_grey)
                imageEditListener.onFontStyleChangedListener("font4")
            }
            binding.fontStyle5.setOnClickListener {
                binding.fontStyle1.setBackgroundResource(R.drawable.txt_box_grey)
                binding.fontStyle2.setBackgroundResource(R.drawable.txt_box_grey)
                binding.fontStyle3.setBackgroundResource(R.drawable.txt_box_grey)
                binding.fontStyle4.setBackgroundResource(R.drawable.txt_box_grey)
                binding.fontStyle5.setBackgroundResource(R.drawable.txt_box_green)
                binding.fontStyle6.setBackgroundResource(R.drawable.txt_box_grey)
                imageEditListener.onFontStyleChangedListener("font5")
            }
            binding.fontStyle6.setOnClickListener {
                binding.fontStyle1.setBackgroundResource(R.drawable.txt_box_grey)
                binding.fontStyle2.setBackgroundResource(R.drawable.txt_box_grey)
                binding.fontStyle3.setBackgroundResource(R.drawable.txt_box_grey)
                binding.fontStyle4.setBackgroundResource(R.drawable.txt_box_grey)
                binding.fontStyle5.setBackgroundResource(R.drawable.txt_box_grey)
                binding.fontStyle6.setBackgroundResource(R.drawable.txt_box_green)
                imageEditListener.onFontStyleChangedListener("font6")
            }
        }
        else if (requireArguments().getString("type")=="color") {
            // For "color", value must be a form Color.parseColor accepts (#RRGGBB or #AARRGGBB).
            // Anything else throws IllegalArgumentException, and null fails on the !!, before any
            // listener is attached.
            binding.fontColorContainer.visibility = View.VISIBLE
            // The wheel and the gradient bar's start colour are both set from the passed colour,
            // so the picker opens on it.
            binding.colorWheel.setRgb(Color.parseColor(requireArguments().getString("value")!!))

            binding.wheelSeekbar.setStartColor(Color.parseColor(requireArguments().getString("value")!!))


            // Matching is exact and case-sensitive, so only the six literal preset strings
            // highlight a swatch. A wheel-produced value such as "#3366CC" matches none, and every
            // swatch keeps its layout background.
            when(requireArguments().getString("value")){
                "#ffffff" -> {
                    binding.color1.setBackgroundResource(R.drawable.circle_green)
                    binding.color2.setBackgroundResource(R.drawable.circle_grey)
                    binding.color3.setBackgroundResource(R.drawable.circle_grey)
                    binding.color4.setBackgroundResource(R.drawable.circle_grey)
                    binding.color5.setBackgroundResource(R.drawable.circle_grey)
                    binding.color6.setBackgroundResource(R.drawable.circle_grey)
                }
                "#757575" ->{
                    binding.color1.setBackgroundResource(R.drawable.circle_grey)
                    binding.color2.setBackgroundResource(R.drawable.circle_green)
                    binding.color3.setBackgroundResource(R.drawable.circle_grey)
                    binding.color4.setBackgroundResource(R.drawable.circle_grey)
                    binding.color5.setBackgroundResource(R.drawable.circle_grey)
                    binding.color6.setBackgroundResource(R.drawable.circle_grey)
                }
                "#242424" ->{
                    binding.color1.setBackgroundResource(R.drawable.circle_grey)
                    binding.color2.setBackgroundResource(R.drawable.circle_grey)
                    binding.color3.setBackgroundResource(R.drawable.circle_green)
                    binding.color4.setBackgroundResource(R.drawable.circle_grey)
                    binding.color5.setBackgroundResource(R.drawable.circle_grey)
                    binding.color6.setBackgroundResource(R.drawable.circle_grey)
                }
                "#FFBB86FC" -> {
                    binding.color1.setBackgroundResource(R.drawable.circle_grey)
                    binding.color2.setBackgroundResource(R.drawable.circle_grey)
                    binding.color3.setBackgroundResource(R.drawable.circle_grey)
                    binding.color4.setBackgroundResource(R.drawable.circle_green)
                    binding.color5.setBackgroundResource(R.drawable.circle_grey)
                    binding.color6.setBackgroundResource(R.drawable.circle_grey)
                }
                "#FF018786" ->{
                    binding.color1.setBackgroundResource(R.drawable.circle_grey)
                    binding.color2.setBackgroundResource(R.drawable.circle_grey)
                    binding.color3.setBackgroundResource(R.drawable.circle_grey)
                    binding.color4.setBackgroundResource(R.drawable.circle_grey)
                    binding.color5.setBackgroundResource(R.drawable.circle_green)
                    binding.color6.setBackgroundResource(R.drawable.circle_grey)
                }
                "#5a422a" ->{
                    binding.color1.setBackgroundResource(R.drawable.circle_grey)
                    binding.color2.setBackgroundResource(R.drawable.circle_grey)
                    binding.color3.setBackgroundResource(R.drawable.circle_grey)
                    binding.color4.setBackgroundResource(R.drawable.circle_grey)
                    binding.color5.setBackgroundResource(R.drawable.circle_grey)
                    binding.color6.setBackgroundResource(R.drawable.circle_green)
                }
            }
        // Each swatch handler reports its preset string first, then moves the wheel and the
        // gradient bar to that colour and repaints all six swatches so only the clicked one is
        // green.
        binding.color1.setOnClickListener{
            imageEditListener.onFontColorListener("#ffffff")
            binding.colorWheel.setRgb(Color.parseColor("#ffffff"))
            binding.wheelSeekbar.setStartColor(Color.parseColor("#ffffff"))
            binding.color1.setBackgroundResource(R.drawable.circle_green)
            binding.color2.setBackgroundResource(R.drawable.circle_grey)
            binding.color3.setBackgroundResource(R.drawable.circle_grey)
            binding.color4.setBackgroundResource(R.drawable.circle_grey)
            binding.color5.setBackgroundResource(R.drawable.circle_grey)
            binding.color6.setBackgroundResource(R.drawable.circle_grey)
        }
        binding.color2.setOnClickListener{
            imageEditListener.onFontColorListener("#757575")
            binding.colorWheel.setRgb(Color.parseColor("#757575"))
            binding.wheelSeekbar.setStartColor(Color.parseColor("#757575"))
            binding.color1.setBackgroundResource(R.drawable.circle_grey)
            binding.color2.setBackgroundResource(R.drawable.circle_green)
            binding.color3.setBackgroundResource(R.drawable.circle_grey)
            binding.color4.setBackgroundResource(R.drawable.circle_grey)
            binding.color5.setBackgroundResource(R.drawable.circle_grey)
            binding.color6.setBackgroundResource(R.drawable.circle_grey)
        }
        binding.color3.setOnClickListener{
            imageEditListener.onFontColorListener("#242424")
            binding.colorWheel.setRgb(Color.parseColor("#242424"))
            binding.wheelSeekbar.setStartColor(Color.parseColor("#242424"))
            binding.color1.setBackgroundResource(R.drawable.circle_grey)
            binding.color2.setBackgroundResource(R.drawable.circle_grey)
            binding.color3.setBackgroundResource(R.drawable.circle_green)
            binding.color4.setBackgroundResource(R.drawable.circle_grey)
            binding.color5.setBackgroundResource(R.drawable.circle_grey)
            binding.color6.setBackgroundResource(R.drawable.circle_grey)
        }
        binding.color4.setOnClickListener{
            imageEditListener.onFontColorListener("#FFBB86FC")
            binding.colorWheel.setRgb(Color.parseColor("#FFBB86FC"))
            binding.wheelSeekbar.setStartColor(Color.parseColor("#FFBB86FC"))
            binding.color1.setBackgroundResource(R.drawable.circle_grey)
            binding.color2.setBackgroundResource(R.drawable.circle_grey)
            binding.color3.setBackgroundResource(R.drawable.circle_grey)
            binding.color4.setBackgroundResource(R.drawable.circle_green)
            binding.color5.setBackgroundResource(R.drawable.circle_grey)
            binding.color6.setBackgroundResource(R.drawable.circle_grey)
        }
        binding.color5.setOnClickListener{
            imageEditListener.onFontColorListener("#FF018786")
            binding.colorWheel.setRgb(Color.parseColor("#FF018786"))
            binding.wheelSeekbar.setStartColor(Color.parseColor("#FF018786"))
            binding.color1.setBackgroundResource(R.drawable.circle_grey)
            binding.color2.setBackgroundResource(R.drawable.circle_grey)
            binding.color3.setBackgroundResource(R.drawable.circle_grey)
            binding.color4.setBackgroundResource(R.drawable.circle_grey)
            binding.color5.setBackgroundResource(R.drawable.circle_green)
            binding.color6.setBackgroundResource(R.drawable.circle_grey)
        }
        binding.color6.setOnClickListener{
            imageEditListener.onFontColorListener("#5a422a")
            binding.colorWheel.setRgb(Color.parseColor("#5a422a"))
            binding.wheelSeekbar.setStartColor(Color.parseColor("#5a422a"))
            binding.color1.setBackgroundResource(R.drawable.circle_grey)
            binding.color2.setBackgroundResource(R.drawable.circle_grey)
            binding.color3.setBackgroundResource(R.drawable.circle_grey)
            binding.color4.setBackgroundResource(R.drawable.circle_grey)
            binding.color5.setBackgroundResource(R.drawable.circle_grey)
            binding.color6.setBackgroundResource(R.drawable.circle_green)
        }
        // Wheel colours are reported without alpha: 0xFF3366CC masked with 0xFFFFFF gives
        // 0x3366CC, formatted as "#3366CC". %06X zero-pads and uses upper case, so 0xFF0000AB
        // becomes "#0000AB". The gradient bar is then restarted from the new wheel colour.
        binding.colorWheel.setColorChangeListener { colorValue ->
            imageEditListener.onFontColorListener(String.format("#%06X", 0xFFFFFF and colorValue))
            binding.wheelSeekbar.setStartColor(colorValue)
        }
        binding.wheelSeekbar.apply {
            // Report the thumb colour as #RRGGBB, without its alpha
            setAlphaChangeListener { _, colorValue, _ ->
                imageEditListener.onFontColorListener(String.format("#%06X", colorValue and 0xFFFFFF))
            }
        }



    }
        else if (requireArguments().getString("type")=="frame") {
            // For "frame", value is one of "frame1" to "frame4".
            binding.frameContainer.visibility = View.VISIBLE
            // Unlike the font-style branch, every case here paints all four boxes, so the opening
            // highlight does not depend on layout defaults; any other value leaves the boxes as
            // laid out.
            when(requireArguments().getString("value")){
                "frame1" -> {
                    binding.frame1.setBackgroundResource(R.drawable.txt_box_green)
                    binding.frame2.setBackgroundResource(R.drawable.txt_box_grey)
                    binding.frame3.setBackgroundResource(R.drawable.txt_box_grey)
                    binding.frame4.setBackgroundResource(R.drawable.txt_box_grey)
                }
                "frame2" ->{
                    binding.frame1.setBackgroundResource(R.drawable.txt_box_grey)
                    binding.frame2.setBackgroundResource(R.drawable.txt_box_green)
                    binding.frame3.setBackgroundResource(R.drawable.txt_box_grey)
                    binding.frame4.setBackgroundResource(R.drawable.txt_box_grey)
                }
                "frame3" ->{
                    binding.frame1.setBackgroundResource(R.drawable.txt_box_grey)
                    binding.frame2.setBackgroundResource(R.drawable.txt_box_grey)
                    binding.frame3.setBackgroundResource(R.drawable.txt_box_green)
                    binding.frame4.setBackgroundResource(R.drawable.txt_box_grey)
                }
                "frame4" ->{
                    binding.frame1.setBackgroundResource(R.drawable.txt_box_grey)
                    binding.frame2.setBackgroundResource(R.drawable.txt_box_grey)
                    binding.frame3.setBackgroundResource(R.drawable.txt_box_grey)
                    binding.frame4.setBackgroundResource(R.drawable.txt_box_green)
                }
            }

            // These handlers notify the host before repainting, the reverse of the font-style
            // handlers; either order ends with exactly one green box.
            binding.frame1.setOnClickListener{
                imageEditListener.onFrameListener("frame1")
                binding.frame1.setBackgroundResource(R.drawable.txt_box_green)
                binding.frame2.setBackgroundResource(R.drawable.txt_box_grey)
                binding.frame3.setBackgroundResource(R.drawable.txt_box_grey)
                binding.frame4.setBackgroundResource(R.drawable.txt_box_grey)

            }
            binding.frame2.setOnClickListener{
                imageEditListener.onFrameListener("frame2")
                binding.frame1.setBackgroundResource(R.drawable.txt_box_grey)
                binding.frame2.setBackgroundResource(R.drawable.txt_box_green)
                binding.frame3.setBackgroundResource(R.drawable.txt_box_grey)
                binding.frame4.setBackgroundResource(R.drawable.txt_box_grey)

            }
            binding.frame3.setOnClickListener{
                imageEditListener.onFrameListener("frame3")
                binding.frame1.setBackgroundResource(R.drawable.txt_box_grey)
                binding.frame2.setBackgroundResource(R.drawable.txt_box_grey)
                binding.frame3.setBackgroundResource(R.drawable.txt_box_green)
                binding.frame4.setBackgroundResource(R.drawable.txt_box_grey)

            }
            binding.frame4.setOnClickListener{
                imageEditListener.onFrameListener("frame4")
                binding.frame1.setBackgroundResource(R.drawable.txt_box_grey)
                binding.frame2.setBackgroundResource(R.drawable.txt_box_grey)
                binding.frame3.setBackgroundResource(R.drawable.txt_box_grey)
                binding.frame4.setBackgroundResource(R.drawable.txt_box_green)
            }

        }


    }
    /**
     * newInstance is the construction path the reading code expects. Both arguments go into the
     * fragment's arguments bundle, which the framework restores on recreation, so
     * onActivityCreated finds them again after a configuration change.
     */
    companion object {
        /**
         * Exposes newInstance to Java callers as a static method on the class.
         */
        @JvmStatic
        fun newInstance(value: String, type: String) = ImageEditBottomSheetDialogFragment().apply {
            arguments = Bundle().apply {
                // Stored with putSerializable, yet getString reads it back, because the stored
                // object is a String.
                putSerializable("value", value)
                // Selects the panel: "fontSize", "brightness", "fontStyle", "color" or "frame";
                // each expects the value format noted at its branch.
                putString("type", type)
            }
        }
    }
}
