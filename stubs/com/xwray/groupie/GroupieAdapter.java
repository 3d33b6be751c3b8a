// Stand-in for Groupie's GroupieAdapter: a GroupAdapter of plain GroupieViewHolders.
package com.xwray.groupie;

public class GroupieAdapter extends GroupAdapter<GroupieViewHolder> {
}
