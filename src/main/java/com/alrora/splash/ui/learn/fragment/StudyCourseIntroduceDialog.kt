/*
 * Shows the studyContent of a StudyDetailInfoBean, passed in the arguments under "data", as a
 * full-width panel anchored to the bottom of the screen, with a close icon that dismisses it. The
 * content view is inflated and filled in onCreateView and onViewCreated, while the window layout
 * is applied in onStart, once the dialog window exists.
 */
package com.alrora.splash.ui.learn.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.alrora.splash.R
import com.alrora.splash.ui.learn.bean.StudyDetailInfoBean
import com.alrora.splash.ui.me.bean.OperationResultBean
import kotlinx.android.synthetic.main.dialog_study_course_introduce_dialog.*

class StudyCourseIntroduceDialog : DialogFragment() {

    private var onCheckSuccess: ((OperationResultBean) -> Unit)? = null
    // The arguments must hold a StudyDetailInfoBean under "data"; if they are missing, the cast
    // throws on first access in onViewCreated.
    private val dataItem: StudyDetailInfoBean by lazy {
        arguments?.getSerializable("data") as StudyDetailInfoBean
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        return inflater.inflate(R.layout.dialog_study_course_introduce_dialog, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        iv_close.setOnClickListener { dismiss() }

        // The eight leading spaces indent the first line of the text.
        tv_content.text = "        " + dataItem.studyContent

    }

    override fun onStart() {
        super.onStart()
        // The dialog and its window must exist here; width MATCH_PARENT with bottom gravity
        // stretches the panel across the screen's lower edge.
        val dialogWindow = dialog!!.window!!
        val lp = dialogWindow.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.gravity = Gravity.BOTTOM
        dialog!!.window!!.attributes = lp
        // Replaces the background set in onCreateView with the transparent colour resource.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(context!!.resources.getColor(R.color.transparent)))
    }

    fun setOnCheckListener(listener: (OperationResultBean) -> Unit) {
        onCheckSuccess = listener
    }
}
