// Stand-in for the (unserved) third-party option/date picker library, written from the app's calls.
package com.contrarywind.interfaces;

/** An item that supplies its own text to a picker wheel (others are shown with toString()). */
public interface IPickerViewData {
    String getPickerViewText();
}
