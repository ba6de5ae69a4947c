/*
 * Callback contract through which a host receives smooth and white alpha values and the start and
 * end of an edit.
 */
package com.fennolor.eyebrow.sourcil.maquillage.Interface;

public interface SmoothImageFragmentListener {
    void onSmoothChanged(float alpha);

    void OnEditCompleted();

    void onEditStarted();

    void onWhiteChanged(float alpha);
}
