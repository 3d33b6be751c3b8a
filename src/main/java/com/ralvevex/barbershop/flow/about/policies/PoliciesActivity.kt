/*
 * Shows a PDF on its own screen. start() puts a PDF file name and a title into the launching
 * Intent. onCreate reads them back and passes them to a PdfViewFragment placed in the container
 * view. Missing extras become empty strings rather than null.
 */
package com.ralvevex.barbershop.flow.about.policies

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.base.BaseActivity
import com.ralvevex.barbershop.fragment.PdfViewFragment

class PoliciesActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_policies_screen)

        // An absent extra yields an empty name, which is still passed to the fragment.
        val pdfFileName = intent.getStringExtra(PDF_FILE_NAME_EXTRA) ?: ""
        val title = intent.getStringExtra(TITLE_EXTRA) ?: ""

        // The fragment is added only on first creation; a restored one is kept when onCreate runs again.
        // commitAllowingStateLoss lets the transaction run after state has been saved.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, PdfViewFragment.newInstance(pdfFileName, title), PdfViewFragment.TAG)
                .commitAllowingStateLoss()
        }
    }

    companion object {

        private const val PDF_FILE_NAME_EXTRA = "PDF_FILE_NAME_EXTRA"
        private const val TITLE_EXTRA = "TITLE_EXTRA"

        /**
         * Callers use this instead of building the Intent, so the extra keys can stay private
         * here.
         */
        fun start(context: Context, pdfFileName: String, title: String) {
            val starter = Intent(context, PoliciesActivity::class.java)
                .putExtra(PDF_FILE_NAME_EXTRA, pdfFileName)
                .putExtra(TITLE_EXTRA, title)
            context.startActivity(starter)
        }
    }
}
