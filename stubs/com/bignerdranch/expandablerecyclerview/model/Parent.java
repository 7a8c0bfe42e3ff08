// Stand-in for the expandable-recyclerview library's Parent model (com.bignerdranch.android:expandablerecyclerview;
// the registry serves only a pre-AndroidX build): a group row that holds its child rows.
package com.bignerdranch.expandablerecyclerview.model;

import java.util.List;

public interface Parent<C> {

    List<C> getChildList();

    boolean isInitiallyExpanded();
}
