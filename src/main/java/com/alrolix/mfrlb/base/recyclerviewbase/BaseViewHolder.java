/*
 * Row holder that caches child views by id. findView checks the SparseArray first and searches the
 * root view only on a miss, storing whatever the search returns. setVisible builds on findView and
 * returns the holder for chaining. The click, long-click and visible id sets start empty.
 */
package com.alrolix.mfrlb.base.recyclerviewbase;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;
import java.util.LinkedHashSet;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    /**
     * Views indexed with their IDs
     */
    public final SparseArray<View> views;

    public final LinkedHashSet<Integer> childClickIds;
    public final LinkedHashSet<Integer> childLongClickIds;
    public final HashSet<Integer> visibleIds;
    public View rootView;
    public BaseViewHolder(View view) {
        super(view);
        views = new SparseArray<>();
        childClickIds = new LinkedHashSet<>();
        childLongClickIds =  new LinkedHashSet<>();
        visibleIds =  new HashSet<>();
        rootView = view;
    }

    public <T extends View> T findView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = rootView.findViewById(viewId);
            // A search that finds nothing stores null, so that id is searched again on the next
            // call.
            views.put(viewId, view);
        }
        // This cast is unchecked, so a wrong T throws ClassCastException at the caller.
        return (T) view;
    }

    public BaseViewHolder setVisible(int viewId, boolean visible) {
        // A missing id gives null here and throws NullPointerException. Hiding uses GONE, which
        // frees the view's space.
        findView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }


}
