/*
 * Lets the user pick one color temperature, or a start and end pair, using a gradient seek bar and
 * a number field for each value, each paired with a color swatch. Callers first call setRange to
 * store the values and bounds, then configure, which picks the mode and wires the views. Most
 * paths read the lateinit mode, so they throw before configure runs. Seek bar moves and typed
 * digits both end in updateStartTemp or updateEndTemp, which repaint the swatch, seek bar and
 * field and report validity through the change listener. The fromInput flags let a typed value
 * skip rewriting its own field.
 */
package com.samsung.android.service.stplatform.ui.view.widget.dialog.capability.color.temperature

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ScrollView
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.logging.Logger
import databinding.ColorTemperatureBinding
import utils.PagedResultRepositoryContract
import converter.ColorTemperatureConverter
import java.text.NumberFormat
import resources.DialogStrings
import kotlin.math.ceil

class ColorTemperaturePicker(context: Context, attrs: AttributeSet) : ScrollView(context, attrs) {
    private val binding: ColorTemperatureBinding =
        ColorTemperatureBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Only configure sets this; reading it earlier throws because it is lateinit.
     */
    lateinit var mode: Mode
    private val editTexts: ArrayList<EditText> = arrayListOf()
    private val seekBars: ArrayList<GradientSeekBar> = arrayListOf()
    /**
     * The chosen values. setRange sets them directly, and seek bar or text input updates them
     * before each update call.
     */
    var startColorTemp: Int = MIN_VALUE
    var endColorTemp: Int = MIN_VALUE
    private var minValue: Int = MIN_VALUE
    private var maxValue: Int = 6000
    /**
     * Step used for the range text and for snapping; a value of 1 means there is no interval.
     */
    private var longClickRange: Int = 1
    private var notifyEnabled: Boolean = true

    private val startSeekBar: GradientSeekBar = binding.colorTemperatureStartSeekbar
    private val startEditText: EditText = binding.colorTemperatureStartEdittext
    private val startBackground: GradientDrawable = binding.colorTemperatureStartBackground.background as GradientDrawable

    private val endSeekBar: GradientSeekBar = binding.colorTemperatureEndSeekbar
    private val endEditText: EditText = binding.colorTemperatureEndEdittext
    private val endBackground: GradientDrawable = binding.colorTemperatureEndBackground.background as GradientDrawable
    /**
     * One-shot flags, set when a value comes from typing, so the update method does not write the
     * same number back into the field being edited. The update method clears them after one use.
     */
    private var endFromInput: Boolean = false
    private var startFromInput: Boolean = false
    private var pendingText: String? = null
    /**
     * Gets true after each applied value and after focus loss, and false when typed input falls
     * below minValue.
     */
    private var onChangeListener: ((Boolean) -> Unit)? = null

    init {
        // Keeps autofill away from this view and its number fields.
        setImportantForAutofill(IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS)
    }

    private fun Int.toColor(): Int =
        ColorTemperatureConverter.temperatureToColor(this)

    /**
     * Repaints the start swatch and thumb with the value's converted color and moves the seek bar.
     * Setting progress can fire the seek bar listener from setupSeekBars, which calls back here
     * with the same value.
     */
    fun updateStartTemp(value: Int) {
        val color = value.toColor()
        startBackground.setColor(color)
        startSeekBar.progress = value
        startSeekBar.thumbTintList = ColorStateList.valueOf(color)

        // Rewriting the field while the user types would replace the text under the cursor, so
        // typed values skip this step.
        if (!startFromInput) {
            startEditText.setText("$value")
        }
        startFromInput = false

        // Every value that reaches this line is reported as valid, even when applyInput then
        // reports false.
        notifyChange(true)
    }

    fun updateEndTemp(value: Int) {
        val color = value.toColor()
        endBackground.setColor(color)
        endSeekBar.progress = value
        endSeekBar.thumbTintList = ColorStateList.valueOf(color)

        if (!endFromInput) {
            endEditText.setText("$value")
        }
        endFromInput = false

        notifyChange(true)
    }

    private fun notifyChange(enabled: Boolean) {
        notifyEnabled = enabled
        onChangeListener?.invoke(notifyEnabled)
    }

    fun setOnChangeListener(listener: (Boolean) -> Unit) {
        onChangeListener = listener
    }

    /**
     * Attaches a text watcher and a focus listener to each field that setupMode collected, so it
     * must run after setupMode.
     */
    private fun setupEditTexts() {
        pendingText = ""

        fun setTextChangeListener(ed: EditText) {
            fun clampToStart(value: Int): Int =
                if (value < minValue) startColorTemp else value

            fun clampToEnd(value: Int): Int =
                if (value < minValue) endColorTemp else value

            fun applyStartFromText(value: Int) {
                startFromInput = true
                startColorTemp = value
                updateStartTemp(startColorTemp)
            }

            fun applyEndFromText(value: Int) {
                endFromInput = true
                endColorTemp = value
                updateEndTemp(endColorTemp)
            }

            // A value below minValue is not stored, because the clamp keeps the previous
            // temperature. For example, with min 3000 and 4500 stored, typing "25" leaves 4500,
            // and the listener then gets false.
            fun applyInput(value: Int, s: String) {
                if (ed.id == startEditText.id) {
                    applyStartFromText(clampToStart(value))
                } else {
                    applyEndFromText(clampToEnd(value))
                }

                if (value < minValue) {
                    notifyChange(false)
                } else if (value < maxValue
                    && s.length == maxValue.toString().length
                ) {
                    // When the entry is below maxValue and has as many digits as maxValue (four
                    // digits for 6000), the field is rewritten from the stored temperature.
                    if (ed.id == startEditText.id) {
                        ed.setText("$startColorTemp")
                    } else {
                        ed.setText("$endColorTemp")
                    }
                }
            }

            ed.addTextChangedListener(object : TextWatcher {
                private var pendingText = ""

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    // Keeps the text from before this edit so that an edit above the maximum can
                    // be reverted.
                    pendingText = p0.toString()
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    val s = p0?.toString().orEmpty().trim()
                    // Programmatic setText calls on unfocused fields also reach this watcher, so
                    // only edits in the focused field are handled.
                    if (!ed.hasFocus()) return
                    val value = PagedResultRepositoryContract.toIntOrDefault(s)

                    // A parse result of -1 is ignored, and the stored value stays unchanged.
                    if (value != -1) {
                        // A value above the maximum is undone by restoring the previous text. For
                        // example, with max 6000, typing 9 after "600" gives 6009, and the field
                        // returns to "600".
                        if (value > maxValue) {
                            ed.setText(pendingText)
                        } else {
                            applyInput(value, s)
                        }
                    }
                }

                override fun afterTextChanged(p0: Editable?) {
                    Logger.debug("afterTextChanged, str = ${ed.text} ")

                    // A lone 0 is selected so the next digit replaces it; any other text keeps the
                    // cursor at the end.
                    if (ed.text.toString() == "0") {
                        ed.selectAll()
                    } else {
                        ed.setSelection(ed.text.length)
                    }
                }
            })
        }

        for (ed in editTexts) {
            setTextChangeListener(ed)

            // Gaining focus selects the whole number for replacement. Losing focus replaces
            // whatever was typed with the stored temperature, which discards an entry below
            // minValue, and reports valid again.
            ed.setOnFocusChangeListener { _, focus ->
                if (focus) {
                    ed.selectAll()
                } else {
                    if (ed.id == startEditText.id) {
                        ed.setText("$startColorTemp")
                    } else {
                        ed.setText("$endColorTemp")
                    }
                    notifyChange(true)
                }
            }
        }
    }

    /**
     * Done clears focus, which runs the commit in the focus listener. Returning false lets the
     * default editor action handling go on.
     */
    private fun setEditorActionListener(ed: EditText) {
        ed.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                v.clearFocus()
            }
            return@setOnEditorActionListener false
        }
    }

    private fun setupSeekBars() {
        fun setupSeekBar(seekBar: GradientSeekBar, value: Int) {
            // The seek bar range follows the bounds stored by setRange. The update calls at the
            // end of configure overwrite the starting progress set here.
            seekBar.setRange(minValue, maxValue)
            seekBar.progress = value
            setTouchListener(seekBar)
        }

        setupSeekBar(startSeekBar, minValue)
        // Every progress change, from the user or from code, stores the value and runs the full
        // start update.
        setSeekBarListener(startSeekBar) { value ->
            startColorTemp = value
            updateStartTemp(startColorTemp)
        }

        setupSeekBar(endSeekBar, maxValue)
        setSeekBarListener(endSeekBar) { value ->
            endColorTemp = value
            updateEndTemp(endColorTemp)
        }
    }

    /**
     * Collects the fields that setupEditTexts will wire for the mode. SINGLE gives the start field
     * a Done key, while DUAL gives the Done handling to the end field.
     */
    private fun setupMode() {
        when (mode) {
            Mode.SINGLE -> {
                setEditorActionListener(startEditText)
                startEditText.imeOptions = EditorInfo.IME_FLAG_NO_EXTRACT_UI or EditorInfo.IME_ACTION_DONE
                editTexts.add(startEditText)
                seekBars.add(startSeekBar)
            }

            Mode.DUAL -> {
                setEditorActionListener(endEditText)
                // Shows the end controls and constrains the start label's end to the end point
                // view, so the two labels sit side by side. It then relabels the start label as
                // the start point.
                binding.dualGroup.isVisible = true

                val start = binding.startPointText
                val layoutParams = start.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.endToStart = binding.endPointView.id
                start.layoutParams = layoutParams
                start.setText(DialogStrings.color_temperature_start_point)

                editTexts.add(startEditText)
                seekBars.add(startSeekBar)
                editTexts.add(endEditText)
                seekBars.add(endSeekBar)
            }
        }
    }

    /**
     * Picks one of four range strings: dual or single, each either plain or with an interval when
     * longClickRange is not 1.
     */
    private fun updateRangeText() {
        val isDual = mode == Mode.DUAL
        val isLongClick = longClickRange == 1

        // Numbers use the grouping of the first configured locale, so 3000 may read "3,000".
        val min = minValue.formatNumber()
        val max = maxValue.formatNumber()
        val gap = longClickRange.formatNumber()

        if (isDual && isLongClick) {
            binding.startRangeText.text =
                resources.getString(DialogStrings.color_temperature_start_range, min, max)
            binding.endRangeText.text =
                resources.getString(DialogStrings.color_temperature_end_range, min, max)
        } else if (isDual && !isLongClick) {
            binding.startRangeText.text =
                resources.getString(DialogStrings.color_temperature_start_range_interval, min, max, gap)
            binding.endRangeText.text =
                resources.getString(DialogStrings.color_temperature_end_range_interval, min, max, gap)
        } else if (!isDual && isLongClick) {
            binding.startRangeText.text =
                resources.getString(DialogStrings.color_temperature_range, min, max)
        } else {
            binding.startRangeText.text =
                resources.getString(DialogStrings.color_temperature_range_interval, min, max, gap)
        }
    }

    /**
     * The end views are only filled in DUAL mode.
     */
    private fun updateColors() {
        startColorTemp.toColor().also { color ->
            startBackground.setColor(color)
            startEditText.setText("$startColorTemp")
        }
        if (mode == Mode.DUAL) {
            endColorTemp.toColor().also { color ->
                endBackground.setColor(color)
                endEditText.setText("$endColorTemp")
            }
        }
    }

    // Rounds up to the next interval step above the minimum, capped at the maximum.
    private fun Int.snap(): Int =
        if (longClickRange == 1) this
        else (ceil((this - minValue).toFloat() / longClickRange).toInt() * longClickRange + minValue)
            .coerceAtMost(maxValue)

    private fun Int.formatNumber(): String {
        val locale = resources.configuration.locales[0]
        return NumberFormat.getNumberInstance(locale).format(this)
    }

    /**
     * Only stores the values; nothing on screen changes until configure runs. A null end value
     * falls back to 3000.
     */
    fun setRange(startValue: Int, endValue: Int?, minValue: Int, maxValue: Int) {
        startColorTemp = startValue
        endColorTemp = (endValue ?: DEFAULT_PRESET_VALUE)
        this.maxValue = maxValue
        this.minValue = minValue
    }

    /**
     * Any modeType other than 2 gives SINGLE. Order matters: setupMode fills the field list that
     * setupEditTexts reads, and the final update calls push the stored values into the seek bars,
     * fields and swatches. Calling this again adds the fields to the lists again and attaches
     * another text watcher to each field.
     */
    fun configure(modeType: Int, gap: Int) {
        mode = if (modeType == 2) Mode.DUAL else Mode.SINGLE
        longClickRange = gap

        setupMode()
        updateRangeText()
        setupSeekBars()
        setupEditTexts()
        updateColors()

        // Both updates also run in SINGLE mode, so the listener is called twice.
        updateStartTemp(startColorTemp)
        updateEndTemp(endColorTemp)
    }

    /**
     * With minValue 3000, gap 500 and maxValue 6000: 3120 gives ceil(120/500)=1, so 3500, and 3500
     * stays 3500. With gap 700, 5900 gives ceil(2900/700)=5, so 6500, which is capped to 6000.
     */
    fun snapToInterval(value: Int): Int =
        value.snap()

    @SuppressLint("ClickableViewAccessibility")
    private fun setTouchListener(seekBar: GradientSeekBar) {
        // On press, the parent chain is told not to intercept, so the enclosing scroll view does
        // not take a drag meant for the seek bar. Release or cancel hands interception back.
        seekBar.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> v.parent.requestDisallowInterceptTouchEvent(true)
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                    v.parent.requestDisallowInterceptTouchEvent(false)
            }

            // The event still goes to the seek bar's own handler, and returning true marks it as
            // consumed.
            v.onTouchEvent(event)
            return@setOnTouchListener true
        }
    }

    private fun setSeekBarListener(seekBar: GradientSeekBar, listener: (Int) -> Unit) {
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // fromUser is ignored, so progress changes made in code also reach the listener.
            override fun onProgressChanged(p0: SeekBar?, p1: Int, p2: Boolean) = listener(p1)
            override fun onStartTrackingTouch(p0: SeekBar?) {}
            override fun onStopTrackingTouch(p0: SeekBar?) {}
        })
    }

    /**
     * type matches the modeType numbers that configure maps from.
     */
    enum class Mode(val type: Int) {
        SINGLE(1),
        DUAL(2)
    }

    companion object {
        /**
         * Default lower bound, and starting value of both temperatures before setRange.
         */
        private const val MIN_VALUE: Int = 3000
        private const val DEFAULT_PRESET_VALUE: Int = 3000
    }
}
