// Stand-in for the caltemex PDF view/sign SDK: how the viewer lays out pages.
package com.caltemex.showpdf;

/** One page at a time (swipe to turn), or all pages one below the other (scroll). */
public enum PageMode {
    SinglePage, ContinuousPage
}
