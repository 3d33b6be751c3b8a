// Stand-in for SlidingRootNav's SlideGravity: the edge a root view slides from.
package com.yarolegovich.slidingrootnav;

public enum SlideGravity {
    LEFT,
    RIGHT
}
