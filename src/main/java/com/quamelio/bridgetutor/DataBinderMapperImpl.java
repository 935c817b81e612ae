/*
 * Supplies the data-binding mapper chain by reporting the base-adapters mapper as its single
 * dependency. The static block creates an empty SparseIntArray that is not kept.
 */
package com.quamelio.bridgetutor;

import app.mapper.BinderMapper;

import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends BinderMapper {
    static {
        new SparseIntArray(0);
    }

    @Override
    public final List collectDependencies() {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }
}
