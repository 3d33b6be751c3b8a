// Stand-in for Groupie's Group: one or more adapter rows.
package com.xwray.groupie;

public interface Group {

    int getItemCount();

    Item getItem(int position);
}
