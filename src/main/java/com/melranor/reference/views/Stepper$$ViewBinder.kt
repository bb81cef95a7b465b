/*
 * Finds the stepper's minus, counter and plus views by resource id inside the source and stores
 * them in the target's fields, cast to TextView, EditText and TextView; unbind sets the same three
 * fields back to null.
 */
package com.melranor.reference.views

import android.view.View
import android.widget.EditText
import android.widget.TextView

import butterknife.ButterKnife

import com.melranor.reference.R

// ButterKnife finds this binder by its class name
class `Stepper$$ViewBinder`<T : Stepper> : ButterKnife.ViewBinder<T> {
    override fun bind(finder: ButterKnife.Finder, target: T, source: Any) {
        var view: View?
        view = finder.findRequiredView(source, R.id.stepper_minus, "field 'minus'")
        target.minus = finder.castView<TextView>(view, R.id.stepper_minus, "field 'minus'")
        view = finder.findRequiredView(source, R.id.stepper_counter, "field 'counter'")
        target.counter = finder.castView<EditText>(view, R.id.stepper_counter, "field 'counter'")
        view = finder.findRequiredView(source, R.id.stepper_plus, "field 'plus'")
        target.plus = finder.castView<TextView>(view, R.id.stepper_plus, "field 'plus'")
    }

    override fun unbind(target: T) {
        target.minus = null
        target.counter = null
        target.plus = null
    }
}
