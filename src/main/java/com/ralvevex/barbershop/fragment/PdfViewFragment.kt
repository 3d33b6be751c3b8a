/*
 * Downloads a PDF by name through a FileRepository taken from the host activity, saves it locally
 * and renders it in pdfView, with a brand-colored spinner shown until it finishes. The host must
 * implement BaseContract, because onAttach casts to it to get both the repository and the brand
 * color. The returned download job is kept so onDestroyView can cancel it. A failed download or a
 * failed save hides the spinner and broadcasts an intent asking for the block screen.
 */
package com.ralvevex.barbershop.fragment

import com.ralvevex.barbershop.util.extension.android.lifecycleActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.base.BaseContract
import com.ralvevex.barbershop.component.network.repository.FileRepository
import com.ralvevex.barbershop.databinding.FragmentPdfViewBinding
import com.ralvevex.barbershop.util.saveResponseToFile
import com.ralvevex.barbershop.util.extension.android.viewBinding

import java.io.File

import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class PdfViewFragment : Fragment() {

    private val binding: FragmentPdfViewBinding by viewBinding(FragmentPdfViewBinding::bind)

    private var downloadFileJob: Job? = null
    private lateinit var menuController: BaseContract
    private lateinit var fileRepository: FileRepository

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast fails if the host activity does not implement BaseContract.
        val menuController = lifecycleActivity as BaseContract
        this.menuController = menuController
        fileRepository = menuController.fileRepository
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_pdf_view, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            super.onViewCreated(view, savedInstanceState)
            // menuController is set in onAttach, which runs before this method.
            progressBar.setColor(menuController.brandColor)

            // A missing argument becomes an empty string, which is still passed to downloadFile.
            val pdfFileName = requireArguments().getString(PDF_FILE_NAME_EXTRA) ?: ""
            // Whatever file is requested, the response is saved under the fixed name
            // businessTermsOfUse.pdf and then rendered from there. If saving returns null,
            // the spinner is hidden and the block screen is requested.
            downloadFileJob = fileRepository.downloadFile(pdfFileName, Job(), onResponse = {
                val fileName = requireContext().saveResponseToFile("businessTermsOfUse.pdf", it)
                if (fileName == null) {
                    // View changes go through MainScope, whose dispatcher is the main thread, so
                    // the callback's own thread does not matter.
                    MainScope().launch {
                        progressBar.visibility = View.GONE
                        context?.sendBroadcast(Intent("com.ralvevex.qrpreview.EVENT_SHOW_BLOCK_SCREEN"))
                    }
                    // Leaves only the onResponse lambda, skipping the load.
                    return@downloadFile
                }
                val file = File(fileName)
                pdfView.fromFile(file).load()
                MainScope().launch {
                    progressBar.visibility = View.GONE
                }
            }, onError = { _, _ ->
                MainScope().launch {
                    progressBar.visibility = View.GONE
                    context?.sendBroadcast(Intent("com.ralvevex.qrpreview.EVENT_SHOW_BLOCK_SCREEN"))
                }
            })
        }
    }

    override fun onResume() {
        super.onResume()
        // Set on each resume so the title returns when the user comes back to this fragment. A
        // missing argument sets a null title.
        lifecycleActivity?.title = arguments?.getString(TITLE_EXTRA)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels the job returned by downloadFile once the view is gone.
        downloadFileJob?.cancel()
    }

    companion object {

        /**
         * Tag under which PoliciesActivity adds this fragment.
         */
        val TAG: String = PdfViewFragment::class.java.simpleName
        private const val PDF_FILE_NAME_EXTRA = "PDF_FILE_NAME_EXTRA"
        private const val TITLE_EXTRA = "TITLE_EXTRA"

        /**
         * Same value as the literal name the download callback saves under.
         */
        const val BUSINESS_TERMS_OF_USE_PDF = "businessTermsOfUse.pdf"

        /**
         * Values are passed as arguments rather than constructor parameters so they survive when
         * the fragment is recreated.
         */
        fun newInstance(pdfFileName: String, title: String): PdfViewFragment {
            return PdfViewFragment().apply {
                arguments = Bundle().apply {
                    putString(PDF_FILE_NAME_EXTRA, pdfFileName)
                    putString(TITLE_EXTRA, title)
                }
            }
        }
    }
}
