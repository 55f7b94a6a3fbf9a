package com.cytalix.cloudclassroom.utils.dialog;

/**
 * Fills the views of a NiceDialog once its layout is inflated.
 */
public abstract class ViewConvertListener {

    public abstract void convertView(ViewHolder holder, BaseNiceDialog dialog);
}
