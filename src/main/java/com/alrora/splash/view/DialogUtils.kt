/*
 * Builds and at once shows a cancelable two-button dialog titled with the given notice, routing
 * each button press to the caller's OnClick.
 */
package com.alrora.splash.view

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface

object DialogUtils {

    interface OnClick{
        fun onConfirm(id : Long)
        fun onCancel()
    }


    fun showDeleteDialog(
        context: Context,
        id: Long,
        notice: String,
        onClick: OnClick
    ){
        val builder : AlertDialog.Builder = AlertDialog.Builder(context);
        builder.setTitle(notice);
        builder.setCancelable(true);

        // The confirm button returns the id given to showDeleteDialog, so one OnClick can serve
        // many items.
        builder.setPositiveButton("删除", DialogInterface.OnClickListener { dialogInterface, i ->
            onClick?.onConfirm(id)
        });

        builder.setNegativeButton("取消", DialogInterface.OnClickListener { dialogInterface, i ->
            onClick?.onCancel();
        });


        builder?.create()?.let {
            it.show();
        }
    }



}
