/*
 * Typed access to the eight views of verse_bottom_sheet that carry ids. The concrete binding finds
 * each one by id and passes it to the protected constructor. The constructor stores each view in a
 * final field, so callers reach the views without findViewById. The inflate overloads build the
 * sheet from the layout, and bind wraps a view that is already inflated. The overloads without a
 * component forward DataBindingUtil's default component to the deprecated overloads.
 */
package com.cyvelio.hindibiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvelio.hindibiblelite.R;

/**
 * Binding for the verse actions sheet: holds the views that have ids and declares no data variables.
 */
public abstract class VerseBottomSheetBinding extends ViewDataBinding {

    /**
     * Each view field is final and set once, so it refers to the same view for the whole life of
     * the binding.
     */
    @NonNull
    public final Button copyBtn;

    @NonNull
    public final Button createImgBtn;

    @NonNull
    public final ImageButton favoriteBtn;

    @NonNull
    public final ImageButton highlightBtn;

    @NonNull
    public final LinearLayout linearLayout5;

    @NonNull
    public final Button openChapterBtn;

    @NonNull
    public final Button reportErrorBtn;

    @NonNull
    public final TextView titleTxt;

    /**
     * The view parameters come in alphabetical order, not slot order, so the subclass must pass
     * its slot array in this order.
     */
    protected VerseBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button copyBtn,
        Button createImgBtn,
        ImageButton favoriteBtn,
        ImageButton highlightBtn,
        LinearLayout linearLayout5,
        Button openChapterBtn,
        Button reportErrorBtn,
        TextView titleTxt) {
        // The subclass passes 0, since the layout watches no observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.copyBtn = copyBtn;
        this.createImgBtn = createImgBtn;
        this.favoriteBtn = favoriteBtn;
        this.highlightBtn = highlightBtn;
        this.linearLayout5 = linearLayout5;
        this.openChapterBtn = openChapterBtn;
        this.reportErrorBtn = reportErrorBtn;
        this.titleTxt = titleTxt;
    }

    @NonNull
    public static VerseBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // sheet view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VerseBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<VerseBottomSheetBinding>inflateInternal(inflater, R.layout.verse_bottom_sheet, root, attachToRoot, component);
    }
    @NonNull
    public static VerseBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VerseBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent given, the inflated root gets no layout parameters from one.
        return ViewDataBinding.<VerseBottomSheetBinding>inflateInternal(inflater, R.layout.verse_bottom_sheet, null, false, component);
    }
    public static VerseBottomSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static VerseBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for views inflated from verse_bottom_sheet.
        return (VerseBottomSheetBinding)bind(component, view, R.layout.verse_bottom_sheet);
    }

}
