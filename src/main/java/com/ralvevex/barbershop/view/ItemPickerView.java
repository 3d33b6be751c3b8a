/*
 * A product option picker made of a titled RecyclerView of dimension options plus a bottom-sheet
 * dialog for choosing a combination. initPicker supplies the product, its dimension list and a
 * price listener, and setupPickerMode creates the adapter. Both must run before showPicker or any
 * method that reads the adapter, since mDimensionsAdapter and mProductModel start null. When the
 * dialog reports a chosen Dimension, its options refill the adapter, and the helper rebuilds
 * matching DimensionsModel values as the preselection. The listener then receives the resulting
 * Dimension to update a price.
 */
package com.ralvevex.barbershop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.fragment.shop.productdetails.bottompicker.BottomPickerDialog;
import com.ralvevex.barbershop.model.shop.DimensionsModel;
import com.ralvevex.barbershop.model.shop.productdetails.dimension.Dimension;
import com.ralvevex.barbershop.model.shop.productdetails.option.Option;
import com.ralvevex.barbershop.model.shop.productdetails.product.ProductModel;
import com.ralvevex.barbershop.model.template.abstracttemplate.AbstractShopTemplate;
import com.ralvevex.barbershop.recycler.adapter.shop.dimensionpicker.DimensionsAdapter;
import com.ralvevex.barbershop.util.Utils;
import com.ralvevex.barbershop.util.optionpicker.ProductDimensionsHelperKt;

import java.util.ArrayList;
import java.util.List;

public class ItemPickerView extends FrameLayout {

    private RecyclerView mProductDimensionsRecycler;
    private DimensionsAdapter mDimensionsAdapter;
    private TextView mTitleTv;
    private List<DimensionsModel> mDimensionsModels;
    private ProductModel mProductModel;
    /**
     * Rebuilt on each updateAvailableValue call. It holds the DimensionsModel entries derived from
     * the last option list, which are passed to the adapter as previous selections.
     */
    private ArrayList<DimensionsModel> mAvailableDimensionValues;
    private OnDimensionItemSelected mOnDimensionItemSelected;

    public ItemPickerView(Context context) {
        super(context);
        init();
    }

    public ItemPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ItemPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        View inflatedLayout = inflate(getContext(), R.layout.picker_layout, this);
        mProductDimensionsRecycler = inflatedLayout.findViewById(R.id.product_dimensions_recycler);
        mTitleTv = inflatedLayout.findViewById(R.id.choose_characteristic_tv);
        mAvailableDimensionValues = new ArrayList<>();
    }

    public void setTitle(@NonNull String title) {
        // A blank or null title leaves the current text in place instead of clearing it.
        if (!Utils.isEmptyOrNullString(title)) {
            mTitleTv.setText(title);
        }
    }

    public void setTitle(@StringRes int strRes) {
        setTitle(getContext().getString(strRes));
    }

    public void initPicker(ProductModel productModel, List<DimensionsModel> dimensionsModels, OnDimensionItemSelected onDimensionItemSelected) {
        this.mProductModel = productModel;
        this.mDimensionsModels = dimensionsModels;
        this.mOnDimensionItemSelected = onDimensionItemSelected;
    }

    public void setupPickerMode(AbstractShopTemplate shopTemplate) {
        RecyclerView.LayoutManager layoutManager = shopTemplate.getDimensionsLayoutManager(getContext());
        mDimensionsAdapter = new DimensionsAdapter(shopTemplate);
        // Fixed size tells the RecyclerView that item changes do not alter its own dimensions, so
        // it can skip relaying out the whole view on updates.
        mProductDimensionsRecycler.setHasFixedSize(true);
        mProductDimensionsRecycler.setLayoutManager(layoutManager);
        mProductDimensionsRecycler.setAdapter(mDimensionsAdapter);
    }

    public void setTitleVisibility(boolean isVisible) {
        mTitleTv.setVisibility(isVisible ? VISIBLE : GONE);
    }

    public void showPicker(FragmentManager fm) {
        // The dialog gets its own listener rather than mOnDimensionItemSelected. The caller's
        // listener is reached only after updateAvailableValue has refreshed the adapter.
        BottomPickerDialog dialog = BottomPickerDialog.newInstance(mProductModel, new OnDimensionItemSelected() {
            @Override
            public void updatePrice(Dimension dimension) {
                updateAvailableValue(dimension.getOptions());
            }
        });
        dialog.show(fm, BottomPickerDialog.Companion.getTAG());
    }

    public void updateAvailableValue(List<Option> optList) {
        // Order matters: the adapter is filled with the new options before the preselection list
        // is rebuilt and applied. The price listener reads the selection only after both steps.
        mAvailableDimensionValues.clear();
        mDimensionsAdapter.addAll(optList);

        List<DimensionsModel> cleanDimensions = ProductDimensionsHelperKt.getDimensionsModels(mProductModel, optList);
        mAvailableDimensionValues.addAll(cleanDimensions);
        mDimensionsAdapter.setPreviousSelectedOptions(mAvailableDimensionValues, true);
        if (mOnDimensionItemSelected != null)
            mOnDimensionItemSelected.updatePrice(getSelectedDimension());
    }

    /**
     * Every DimensionsModel title must equal the name of some selected option. Matching is exact
     * and case-sensitive, and an empty dimension list returns true.
     */
    public boolean isAllOptionsSelected() {
        List<String> existOptions = getAllExistedOptions();
        for (String existOption : existOptions) {
            if (!isOptionSelected(existOption)) {
                return false;
            }
        }

        return true;
    }

    private boolean isOptionSelected(String optionName){
        List<Option> selectedOptions = mDimensionsAdapter.getSelectedOptions();
        for (Option selectedOpt : selectedOptions) {
            if (selectedOpt.getName().equals(optionName)) {
                return true;
            }
        }
        return false;
    }

    private List<String> getAllExistedOptions(){
        List<String> exist = new ArrayList<>();
        for (DimensionsModel dimensionsModel : mDimensionsModels) {
            exist.add(dimensionsModel.getTitle());
        }
        return exist;
    }

    public Dimension getSelectedDimension() {
        // Reads the adapter's live selection on each call, so it reflects taps made after the last
        // updateAvailableValue.
        return ProductDimensionsHelperKt.getDimensionByOption(mProductModel, mDimensionsAdapter.getSelectedOptions());
    }

    public interface OnDimensionItemSelected{
        void updatePrice(Dimension dimension);
    }
}
