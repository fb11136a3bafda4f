/*
 * Binds the style settings screen to a PageViewModel so that three sample verse texts and their
 * preview containers follow the model's font style, colour, letter spacing, line spacing and page
 * style. The constructor maps the inflated layout into a 31-slot array, passes the typed views to
 * the base class and marks everything dirty. Each observed LiveData is registered under a local
 * field id from 0 to 4, and a change to it sets the matching bit from 0x1 to 0x10 in mDirtyFlags.
 * setViewmodel sets bit 0x20 and invalidateAll sets 0x40. executeBindings takes and clears those
 * bits under the lock, then refreshes only the views whose mask overlaps them.
 */
package com.cyvelio.hindibiblelite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvelio.hindibiblelite.R;

public class ActivityStyleBindingImpl extends ActivityStyleBinding   {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each plain view id to its slot in the bindings array, which fills slots 7 to 30. Slot 0
     * holds the root and slots 1 to 6 hold the views that take bound values.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back_btn, 7);
        sViewsWithIds.put(R.id.search_btn, 8);
        sViewsWithIds.put(R.id.container, 9);
        sViewsWithIds.put(R.id.template1, 10);
        sViewsWithIds.put(R.id.template2, 11);
        sViewsWithIds.put(R.id.template3, 12);
        sViewsWithIds.put(R.id.font_size_seekbar, 13);
        sViewsWithIds.put(R.id.letter_spacing_seekbar, 14);
        sViewsWithIds.put(R.id.line_spacing_seekbar, 15);
        sViewsWithIds.put(R.id.font_style_1, 16);
        sViewsWithIds.put(R.id.font_style_2, 17);
        sViewsWithIds.put(R.id.font_style_3, 18);
        sViewsWithIds.put(R.id.font_style_4, 19);
        sViewsWithIds.put(R.id.font_style_5, 20);
        sViewsWithIds.put(R.id.font_style_6, 21);
        sViewsWithIds.put(R.id.color1, 22);
        sViewsWithIds.put(R.id.color2, 23);
        sViewsWithIds.put(R.id.color3, 24);
        sViewsWithIds.put(R.id.color4, 25);
        sViewsWithIds.put(R.id.color5, 26);
        sViewsWithIds.put(R.id.color6, 27);
        sViewsWithIds.put(R.id.color_wheel, 28);
        sViewsWithIds.put(R.id.wheel_seekbar, 29);
        sViewsWithIds.put(R.id.adView, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The size is 31, one past the highest slot index 30, and the filled array is handed to the
     * private constructor.
     */
    public ActivityStyleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the base constructor expects, in the order it lists its fields.
     * The 5 is the number of LiveData slots that onFieldChange handles. If a slot index stops
     * matching the layout, the cast throws ClassCastException.
     */
    private ActivityStyleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (com.google.android.gms.ads.AdView) bindings[30]
            , (android.widget.ImageButton) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[22]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[23]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[24]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[25]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[26]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[27]
            , (com.github.antonpopoff.colorwheel.ColorWheel) bindings[28]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[9]
            , (android.widget.SeekBar) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.SeekBar) bindings[14]
            , (android.widget.SeekBar) bindings[15]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.github.antonpopoff.colorwheel.gradientseekbar.GradientSeekBar) bindings[29]
            );
        // Slot 0 is the root LinearLayout, which is kept only to clear its tag.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tags on the root and on the six bound views now that they are resolved
        // into fields.
        this.mboundView0.setTag(null);
        this.preview1.setTag(null);
        this.preview2.setTag(null);
        this.preview3.setTag(null);
        this.verseTxt.setTag(null);
        this.verseTxt2.setTag(null);
        this.verseTxt3.setTag(null);
        // Tags the root with this binding so the binding can be found again from the same view.
        setRootTag(root);
        // Schedules the first binding pass, and hasPendingBindings reports true until that pass
        // runs.
        invalidateAll();
    }

    /**
     * Sets only bit 0x40, yet every update mask in executeBindings includes it (0x61, 0x62, 0x64,
     * 0x68, 0x70 and 0x40). So one call re-reads every property and also rewrites the sample
     * texts, which no other bit does.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Returns true while any change or invalidation is recorded that executeBindings has not yet
     * consumed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 5, the view model, is accepted. Any other id changes nothing and returns
     * false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setViewmodel((com.cyvelio.hindibiblelite.chapters.PageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 lies in all five property masks, so the next pass re-reads every LiveData of the
     * new model and moves each observation slot onto it. notifyPropertyChanged(5) reports the
     * variable change to listeners of this binding.
     */
    @Override
    public void setViewmodel(@Nullable com.cyvelio.hindibiblelite.chapters.PageViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Runs when an observed LiveData changes. localFieldId is the slot given to
     * updateLiveDataRegistration, so 0 to 4 mean line space, font style, settings, letter space
     * and font colour. Returning true asks for a rebind, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelLineSpace((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 1 :
                return onChangeViewmodelFontStyle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelGetSettings((androidx.lifecycle.LiveData<com.cyvelio.hindibiblelite.database.AppSettings>) object, fieldId);
            case 3 :
                return onChangeViewmodelLetterSpace((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 4 :
                return onChangeViewmodelFontColor((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value change id, the only kind a LiveData reports. Bit 0x1 then marks
     * line spacing for the next pass.
     */
    private boolean onChangeViewmodelLineSpace(androidx.lifecycle.MutableLiveData<java.lang.Float> ViewmodelLineSpace, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The same pattern for font style, using bit 0x2.
     */
    private boolean onChangeViewmodelFontStyle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelFontStyle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The same pattern for the settings LiveData, using bit 0x4, which drives the preview
     * visibility.
     */
    private boolean onChangeViewmodelGetSettings(androidx.lifecycle.LiveData<com.cyvelio.hindibiblelite.database.AppSettings> ViewmodelGetSettings, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * The same pattern for letter spacing, using bit 0x8.
     */
    private boolean onChangeViewmodelLetterSpace(androidx.lifecycle.MutableLiveData<java.lang.Float> ViewmodelLetterSpace, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * The same pattern for font colour, using bit 0x10.
     */
    private boolean onChangeViewmodelFontColor(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelFontColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each block reads a property only when its mask meets the dirty bits. For example, a font
     * colour change alone (0x10) passes only the 0x70 checks, so the three texts are recoloured
     * without touching spacing or visibility.
     */
    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change arriving during this pass
        // sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null or zero, so a block that runs without a model or value hands
        // these defaults to the views.
        int viewmodelPageStyle2ViewVISIBLEViewGONE = 0;
        java.lang.Float viewmodelLineSpaceGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelFontStyle = null;
        androidx.lifecycle.LiveData<com.cyvelio.hindibiblelite.database.AppSettings> viewmodelGetSettings = null;
        com.cyvelio.hindibiblelite.database.AppSettings viewmodelGetSettingsGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Float> viewmodelLetterSpace = null;
        java.lang.Float viewmodelLetterSpaceGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Float> viewmodelLineSpace = null;
        // The model is read once so every block in this pass works on the same model.
        com.cyvelio.hindibiblelite.chapters.PageViewModel viewmodel = mViewmodel;
        int viewmodelPageStyleGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelFontColor = null;
        java.lang.Integer viewmodelPageStyle = null;
        java.lang.String viewmodelFontStyleGetValue = null;
        java.lang.String viewmodelFontColorGetValue = null;
        int androidGraphicsColorParseColorViewmodelFontColorGetValue = 0;
        int viewmodelPageStyle3ViewVISIBLEViewGONE = 0;
        float viewmodelLineSpaceGetValueFrameworkUnboxViewmodelLineSpaceGetValue = 0;
        float viewmodelLetterSpaceGetValueFrameworkUnboxViewmodelLetterSpaceGetValue = 0;
        int viewmodelPageStyle1ViewVISIBLEViewGONE = 0;

        // 0x7f covers bits 0 to 6. When none of them is set, no property needs reading and only
        // the view blocks' own masks decide.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 combines the line space bit, the model bit and the full-refresh bit.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.lineSpace
                        viewmodelLineSpace = viewmodel.getLineSpace();
                    }
                    // Binds local field 0 to this LiveData so its later changes come back through
                    // onFieldChange with id 0. A null LiveData leaves the slot empty. After this,
                    // safeUnbox turns a null value into 0f.
                    updateLiveDataRegistration(0, viewmodelLineSpace);


                    if (viewmodelLineSpace != null) {
                        // read viewmodel.lineSpace.getValue()
                        viewmodelLineSpaceGetValue = viewmodelLineSpace.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.lineSpace.getValue())
                    viewmodelLineSpaceGetValueFrameworkUnboxViewmodelLineSpaceGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelLineSpaceGetValue);
            }
            // 0x62 combines the font style bit with the model and full-refresh bits.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.fontStyle
                        viewmodelFontStyle = viewmodel.getFontStyle();
                    }
                    // Local field 1 watches font style. Its value stays null when the model or
                    // value is missing.
                    updateLiveDataRegistration(1, viewmodelFontStyle);


                    if (viewmodelFontStyle != null) {
                        // read viewmodel.fontStyle.getValue()
                        viewmodelFontStyleGetValue = viewmodelFontStyle.getValue();
                    }
            }
            // 0x64 combines the settings bit with the model and full-refresh bits. This block
            // works out which of the three previews to show.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.getSettings
                        viewmodelGetSettings = viewmodel.getGetSettings();
                    }
                    // Local field 2 watches the settings LiveData.
                    updateLiveDataRegistration(2, viewmodelGetSettings);


                    if (viewmodelGetSettings != null) {
                        // read viewmodel.getSettings.getValue()
                        viewmodelGetSettingsGetValue = viewmodelGetSettings.getValue();
                    }


                    // A null settings value or page style leaves pageStyle null. safeUnbox turns
                    // that into 0, which matches none of 1, 2 or 3.
                    if (viewmodelGetSettingsGetValue != null) {
                        // read viewmodel.getSettings.getValue().pageStyle
                        viewmodelPageStyle = viewmodelGetSettingsGetValue.getPageStyle();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.getSettings.getValue().pageStyle)
                    viewmodelPageStyleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelPageStyle);



                    // read (androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.getSettings.getValue().pageStyle)) == (1)
                    boolean viewmodelPageStyleGetValue1 = false;
                    // At most one of the three tests holds. For example, pageStyle 2 gives false,
                    // true, false, so preview2 becomes VISIBLE and preview1 and preview3 become
                    // GONE, while 0 or 4 hides all three.
                    viewmodelPageStyleGetValue1 = (viewmodelPageStyleGetValue) == (1);
                    // read (androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.getSettings.getValue().pageStyle)) == (2)
                    boolean viewmodelPageStyleGetValue2 = false;
                    viewmodelPageStyleGetValue2 = (viewmodelPageStyleGetValue) == (2);
                    // read (androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.getSettings.getValue().pageStyle)) == (3)
                    boolean viewmodelPageStyleGetValue3 = false;
                    viewmodelPageStyleGetValue3 = (viewmodelPageStyleGetValue) == (3);
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewmodelPageStyleGetValue1) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewmodelPageStyleGetValue2) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewmodelPageStyleGetValue3) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read (androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.getSettings.getValue().pageStyle)) == (1) ? View.VISIBLE : View.GONE
                    viewmodelPageStyle1ViewVISIBLEViewGONE = ((viewmodelPageStyleGetValue1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read (androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.getSettings.getValue().pageStyle)) == (2) ? View.VISIBLE : View.GONE
                    viewmodelPageStyle2ViewVISIBLEViewGONE = ((viewmodelPageStyleGetValue2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read (androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.getSettings.getValue().pageStyle)) == (3) ? View.VISIBLE : View.GONE
                    viewmodelPageStyle3ViewVISIBLEViewGONE = ((viewmodelPageStyleGetValue3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x68 combines the letter space bit with the model and full-refresh bits. Local field
            // 3 watches it, and safeUnbox turns a null value into 0f.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.letterSpace
                        viewmodelLetterSpace = viewmodel.getLetterSpace();
                    }
                    updateLiveDataRegistration(3, viewmodelLetterSpace);


                    if (viewmodelLetterSpace != null) {
                        // read viewmodel.letterSpace.getValue()
                        viewmodelLetterSpaceGetValue = viewmodelLetterSpace.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.letterSpace.getValue())
                    viewmodelLetterSpaceGetValueFrameworkUnboxViewmodelLetterSpaceGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelLetterSpaceGetValue);
            }
            // 0x70 combines the font colour bit with the model and full-refresh bits. Local field
            // 4 watches it, and the string is turned into a colour int with Color.parseColor,
            // which accepts forms such as #RRGGBB.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.fontColor
                        viewmodelFontColor = viewmodel.getFontColor();
                    }
                    updateLiveDataRegistration(4, viewmodelFontColor);


                    if (viewmodelFontColor != null) {
                        // read viewmodel.fontColor.getValue()
                        viewmodelFontColorGetValue = viewmodelFontColor.getValue();
                    }


                    // read android.graphics.Color.parseColor(viewmodel.fontColor.getValue())
                    androidGraphicsColorParseColorViewmodelFontColorGetValue = android.graphics.Color.parseColor(viewmodelFontColorGetValue);
            }
        }
        // The same mask as the settings block guarantees the three visibility values were computed
        // in this pass.
        if ((dirtyFlags & 0x64L) != 0) {
            // api target 1

            this.preview1.setVisibility(viewmodelPageStyle1ViewVISIBLEViewGONE);
            this.preview2.setVisibility(viewmodelPageStyle2ViewVISIBLEViewGONE);
            this.preview3.setVisibility(viewmodelPageStyle3ViewVISIBLEViewGONE);
        }
        // Hands the font style string to VersesListAdapter.setFontStyle for each of the three
        // sample texts.
        if ((dirtyFlags & 0x62L) != 0) {
            // api target 1

            com.cyvelio.hindibiblelite.chapters.VersesListAdapter.setFontStyle(this.verseTxt, viewmodelFontStyleGetValue);
            com.cyvelio.hindibiblelite.chapters.VersesListAdapter.setFontStyle(this.verseTxt2, viewmodelFontStyleGetValue);
            com.cyvelio.hindibiblelite.chapters.VersesListAdapter.setFontStyle(this.verseTxt3, viewmodelFontStyleGetValue);
        }
        // Applies the parsed colour int to all three sample texts.
        if ((dirtyFlags & 0x70L) != 0) {
            // api target 1

            this.verseTxt.setTextColor(androidGraphicsColorParseColorViewmodelFontColorGetValue);
            this.verseTxt2.setTextColor(androidGraphicsColorParseColorViewmodelFontColorGetValue);
            this.verseTxt3.setTextColor(androidGraphicsColorParseColorViewmodelFontColorGetValue);
        }
        // setLetterSpacing exists only from API 21. On older devices the value is read but the
        // texts keep their spacing.
        if ((dirtyFlags & 0x68L) != 0) {
            // api target 21

            if(getBuildSdkInt() >= 21) {
                this.verseTxt.setLetterSpacing(viewmodelLetterSpaceGetValueFrameworkUnboxViewmodelLetterSpaceGetValue);
                this.verseTxt2.setLetterSpacing(viewmodelLetterSpaceGetValueFrameworkUnboxViewmodelLetterSpaceGetValue);
                this.verseTxt3.setLetterSpacing(viewmodelLetterSpaceGetValueFrameworkUnboxViewmodelLetterSpaceGetValue);
            }
        }
        // Applies the value as extra line spacing on each text, and a missing value gives 0.
        if ((dirtyFlags & 0x61L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setLineSpacingExtra(this.verseTxt, viewmodelLineSpaceGetValueFrameworkUnboxViewmodelLineSpaceGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setLineSpacingExtra(this.verseTxt2, viewmodelLineSpaceGetValueFrameworkUnboxViewmodelLineSpaceGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setLineSpacingExtra(this.verseTxt3, viewmodelLineSpaceGetValueFrameworkUnboxViewmodelLineSpaceGetValue);
        }
        // Bit 0x40 comes only from invalidateAll, so this text is written on the first pass and on
        // full invalidations, never on a property change. verseTxt gets no text here.
        if ((dirtyFlags & 0x40L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.verseTxt2, ("16 ") + (this.verseTxt2.getResources().getString(R.string.sample_verse)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.verseTxt3, ("16 ") + (this.verseTxt3.getResources().getString(R.string.sample_verse)));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.lineSpace
        flag 1 (0x2L): viewmodel.fontStyle
        flag 2 (0x4L): viewmodel.getSettings
        flag 3 (0x8L): viewmodel.letterSpace
        flag 4 (0x10L): viewmodel.fontColor
        flag 5 (0x20L): viewmodel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewmodel.getSettings.getValue().pageStyle != 3
        flag 8 (0x100L): viewmodel.getSettings.getValue().pageStyle == 3
        flag 9 (0x200L): viewmodel.getSettings.getValue().pageStyle != 1
        flag 10 (0x400L): viewmodel.getSettings.getValue().pageStyle == 1
        flag 11 (0x800L): viewmodel.getSettings.getValue().pageStyle != 2
        flag 12 (0x1000L): viewmodel.getSettings.getValue().pageStyle == 2
    flag mapping end*/
}
