// Stand-in for Groupie's OnItemLongClickListener.
package com.xwray.groupie;

import android.view.View;

public interface OnItemLongClickListener {

    boolean onItemLongClick(Item item, View view);
}
