// Stand-in for the expandable-recyclerview library's Parent model (com.bignerdranch.android:expandablerecyclerview,
// not served by the registry): a group row that holds its child rows.
package com.bignerdranch.expandablerecyclerview.model;

import java.util.List;

public interface Parent<C> {

    List<C> getChildList();

    boolean isInitiallyExpanded();
}
