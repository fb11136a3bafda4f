/*
 * Shows a bottom sheet of actions for one verse. It is built from a Verses object and a type
 * string that newInstance puts in the fragment arguments. onCreateView inflates the data-bound
 * layout and gets a fragment-scoped PageViewModel. onActivityCreated then reads the arguments,
 * sets the title and icon states, and wires every button. Favorite and highlight change flags on
 * the same Verses object and save it through pageViewModel.updateVerse. Copy builds share text,
 * and other buttons open the image editor or the chapter. Report error opens a form whose submit
 * calls submitErrorMessage, which needs mAPIService to have been set in onActivityCreated.
 */
package com.cyvelio.hindibiblelite.chapters

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.cyvelio.hindibiblelite.R
import com.cyvelio.hindibiblelite.database.Verses
import com.cyvelio.hindibiblelite.databinding.VerseBottomSheetBinding
import com.cyvelio.hindibiblelite.imageEditor.ImageEditorActivity
import com.cyvelio.hindibiblelite.network.APIService
import com.cyvelio.hindibiblelite.network.ApiUtils
import com.cyvelio.hindibiblelite.network.PrayerRequestsResponse
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textfield.TextInputLayout

import java.util.Date

import kotlinx.coroutines.launch

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class VerseBottomSheetDialogFragment : BottomSheetDialogFragment() {
    lateinit var binding: VerseBottomSheetBinding
    /**
     * ViewModelProvider(this) scopes the view model to this fragment, so it lives and dies with
     * the sheet and is not shared with the host activity.
     */
    internal lateinit var pageViewModel: PageViewModel
    /**
     * Assigned in onActivityCreated; submitErrorMessage reads it, so error reports can only be
     * sent after that point.
     */
    lateinit var mAPIService: APIService

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.verse_bottom_sheet, container, false
        )
        pageViewModel = ViewModelProvider(this).get(PageViewModel::class.java)
        // Lets LiveData bound in the layout update while the view is alive.
        binding.lifecycleOwner = this
        // Both calls make the dialog window transparent, so only the layout's own background is
        // drawn around the sheet.
        dialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog!!.window?.setBackgroundDrawableResource(android.R.color.transparent);
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Both keys come from newInstance; requireArguments throws if the fragment was created
        // without arguments, and the cast fails if "verses" is missing.
        val verses = (requireArguments().getSerializable("verses") as Verses)
        mAPIService = ApiUtils.getAPIService()

        // Only the exact value "chapter" hides the row. INVISIBLE keeps its space in the layout.
        // Any other value, including a missing one, shows it.
        if (requireArguments().getString("type") == "chapter"){
            binding.linearLayout5.visibility = View.INVISIBLE
        }else{
            binding.linearLayout5.visibility = View.VISIBLE
        }
        // For chapter 3, verse 16 this reads "<chapterName> 3 : 16", the same label the report
        // form later uses.
        binding.titleTxt.text = "${verses.chapterName} ${verses.chapterNum} : ${verses.verseNum}"

        // A null flag and any value other than 1 both count as off; only 1 shows the filled icon.
        if (verses.favorite == null || verses.favorite != 1) {
            Glide.with(this).load(R.drawable.ic_heart).into(binding.favoriteBtn)
        } else {
            Glide.with(this).load(R.drawable.ic_heart_red).into(binding.favoriteBtn)
        }

        if (verses.highlight == null || verses.highlight != 1) {
            Glide.with(this).load(R.drawable.ic_highlight).into(binding.highlightBtn)
        } else {
            Glide.with(this).load(R.drawable.ic_highlighted).into(binding.highlightBtn)
        }

        // Toggles favorite inside a coroutine bound to the fragment lifecycle. The icon is swapped
        // before the save, and the sheet is dismissed whether the save finished or threw.
        binding.favoriteBtn.setOnClickListener {
            lifecycleScope.launch {
                try {
                    if (verses.favorite == null || verses.favorite != 1) {
                        val currentDate = Date()
                        Glide.with(requireActivity()).load(R.drawable.ic_heart_red).into(binding.favoriteBtn)
                        verses.favorite = 1
                        // Stores epoch milliseconds as a decimal string; unfavoriting clears it to
                        // an empty string.
                        verses.favoriteDate = currentDate.time.toString()
                        pageViewModel.updateVerse(verses)
                    } else {
                        Glide.with(requireActivity()).load(R.drawable.ic_heart).into(binding.favoriteBtn)
                        verses.favorite = 0
                        verses.favoriteDate = ""
                        pageViewModel.updateVerse(verses)
                    }
                } catch (e: Exception) {
                    e.toString()
                }
                dialog!!.dismiss()
            }
        }

        // Same toggle pattern as favorite, but no date is kept for highlights.
        binding.highlightBtn.setOnClickListener {
            lifecycleScope.launch {
                try {
                    if (verses.highlight == null || verses.highlight != 1) {
                        Glide.with(requireActivity()).load(R.drawable.ic_highlighted).into(binding.highlightBtn)
                        verses.highlight = 1
                        pageViewModel.updateVerse(verses)
                    } else {
                        Glide.with(requireActivity()).load(R.drawable.ic_highlight).into(binding.highlightBtn)
                        verses.highlight = 0
                        pageViewModel.updateVerse(verses)
                    }
                } catch (e: Exception) {
                    e.toString()
                }
                dialog!!.dismiss()
            }
        }

        binding.copyBtn.setOnClickListener {
            // Throws if the verse text is null.
            var cleanVerse: String = verses.verse!!
            // Removes every match of the pattern held in the string resource before the text is
            // shared.
            cleanVerse = cleanVerse.replace(
                binding.root.context.resources
                    .getString(R.string.regex)
                    .toRegex(), ""
            )
            // Produces the cleaned text, then "( <chapterName> 3 : 16 )", a blank line, the
            // app-name line and the short URL, each on its own line.
            var verseWithDetails = "${cleanVerse.trim()}\n( ${verses.chapterName} ${verses.chapterNum} : ${verses.verseNum} )\n"
            verseWithDetails += "\n Shared Via *${resources.getString(R.string.app_name)} App*\n${resources.getString(R.string.shortShareUrl)}"

            // One tap does both things: the text goes to the clipboard and a share chooser is
            // opened with the same text.
            val clipboard = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
            val clip = ClipData.newPlainText("Verse", verseWithDetails)
            clipboard!!.setPrimaryClip(clip)
            Toast.makeText(requireActivity(), "Copied to clipboard", Toast.LENGTH_SHORT).show()

            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            sendIntent.putExtra(Intent.EXTRA_TEXT, verseWithDetails)
            sendIntent.type = "text/plain"
            startActivity(Intent.createChooser(sendIntent, null))

            dialog!!.dismiss()
        }
        // The whole Verses object travels as the Serializable extra "verses".
        binding.createImgBtn.setOnClickListener {
            val intent = Intent(requireActivity(), ImageEditorActivity::class.java)
            intent.putExtra("verses", verses)
            startActivity(intent)
            dialog!!.dismiss()
        }
        // Looks up the chapter count by the verse's id as a string. The observer is bound to
        // viewLifecycleOwner, so dismissing the sheet ends the observation. The sheet is dismissed
        // even when the count is null and no activity starts.
        binding.openChapterBtn.setOnClickListener {
            pageViewModel.getChapterCount(verses.id.toString()).observe(viewLifecycleOwner) {
                if (it != null) {
                    val intent = Intent(requireActivity(), ChaptersActivity::class.java)
                    intent.putExtra("type", verses.testament)
                    intent.putExtra("bookId", verses.id)
                    intent.putExtra("bookName", verses.chapterName)
                    intent.putExtra("chapterNum", verses.chapterNum)
                    // The count is passed as a string, not an int.
                    intent.putExtra("chapterCount", it.toString())
                    binding.root.context.startActivity(intent)
                }
                dialog!!.dismiss()
            }
        }
        binding.reportErrorBtn.setOnClickListener {
            // The value passed as verseId is the readable reference label, not the numeric id.
            errorDialog("${verses.chapterName} ${verses.chapterNum} : ${verses.verseNum}")
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(verses: Verses, type: String): VerseBottomSheetDialogFragment {
            val f = VerseBottomSheetDialogFragment()
            val args = Bundle()
            args.putSerializable("verses", verses)
            args.putString("type", type)
            f.arguments = args
            return f
        }
    }

    /**
     * Shows a progress dialog that cannot be cancelled; it stays until a callback dismisses it. A
     * timeout is retried once; [retried] marks that retry.
     */
    fun submitErrorMessage(name: String, place: String, email: String, message: String, verseId: String, retried: Boolean = false) {
        val alertDialog = AlertDialog.Builder(requireActivity()).create()
        val inflater = requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogView = inflater.inflate(R.layout.dialog_progress, null)
        alertDialog.setView(dialogView)
        alertDialog.setCancelable(false)
        alertDialog.show()
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Runs asynchronously through Retrofit's enqueue. The callbacks use requireActivity(), so
        // once the sheet is gone they only close the progress dialog.
        mAPIService.submitMessage(
            "hi_lite",
            name,
            place,
            email,
            message,
            "error",
            verseId
        ).enqueue(object : Callback<PrayerRequestsResponse> {
            // Runs on Retrofit's callback thread; the progress dialog is closed first so it never
            // stays open, whatever the outcome.
            override fun onResponse(call: Call<PrayerRequestsResponse>, response: Response<PrayerRequestsResponse>) {
                alertDialog.dismiss()
                if (!isAdded) return
                if (response.isSuccessful) {
                    // A success toast appears only when the body's status is "success"; a 2xx
                    // reply with any other status shows nothing. body()!! throws on an empty body.
                    if (response.body()!!.status == "success") {
                        Toast.makeText(requireActivity(), "Message Submitted Successfully", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    Toast.makeText(requireActivity(), "Couldn't Submit Your Message.. Please Try Again Later..", Toast.LENGTH_SHORT)
                        .show()
                }
            }

            override fun onFailure(call: Call<PrayerRequestsResponse>, t: Throwable) {
                alertDialog.dismiss()
                if (!isAdded) return
                // Only failures whose text contains "timeout" are retried, and only once: the retry
                // calls submitErrorMessage again with the same fields and a new progress dialog.
                if (t.toString().contains("timeout") && !retried) {
                    Toast.makeText(requireActivity(), "Timeout", Toast.LENGTH_SHORT).show()
                    submitErrorMessage(name, place, email, message, verseId, true)
                } else {
                    Toast.makeText(requireActivity(), "Something went wrong ... Please try again later....", Toast.LENGTH_SHORT)
                        .show()
                }
                // Logged for every failure, including a timeout that is being retried.
                Log.e("TAG", "Unable to submit post to API.")
            }
        })
    }

    /**
     * Builds the report form and its checks; a valid submit hands the fields to
     * submitErrorMessage.
     */
    fun errorDialog(verseId: String) {
        val cancelBtn: Button
        val submitBtn: Button
        val userNameET: EditText
        val userEmailET: EditText
        val userPlaceET: EditText
        val userMessageET: EditText
        val userNameTIL: TextInputLayout
        val userEmailTIL: TextInputLayout
        val userPlaceTIL: TextInputLayout
        val userMessageTIL: TextInputLayout

        val alertDialog = AlertDialog.Builder(requireActivity()).create()
        val inflater = requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogView = inflater.inflate(R.layout.dialog_contact, null)

        alertDialog.setView(dialogView)
        alertDialog.show()
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        userNameET = dialogView.findViewById(R.id.report_user_name)
        userEmailET = dialogView.findViewById(R.id.report_user_email)
        userPlaceET = dialogView.findViewById(R.id.report_user_place)
        userMessageET = dialogView.findViewById(R.id.report_txt)

        userNameTIL = dialogView.findViewById(R.id.report_user_name_hint)
        userEmailTIL = dialogView.findViewById(R.id.report_user_email_hint)
        userPlaceTIL = dialogView.findViewById(R.id.report_user_place_hint)
        userMessageTIL = dialogView.findViewById(R.id.message_hint)

        submitBtn = dialogView.findViewById(R.id.submit_btn)
        cancelBtn = dialogView.findViewById(R.id.cancel_btn)

        cancelBtn.setOnClickListener {
            alertDialog.dismiss()
        }

        submitBtn.setOnClickListener {
            // The checks run in order and stop at the first failure, so only one field gets a new
            // error per tap. Name must be non-empty. Email, place and message need at least two
            // characters ("a" fails, "ab" passes), and the email has no format check.
            if (userNameET.text.toString().isEmpty()) {
                userNameTIL.error = "Please enter your name"
                return@setOnClickListener
            }
            if (userEmailET.text.toString().length < 2) {
                userEmailTIL.error = "Please enter a valid email"
                return@setOnClickListener
            }
            if (userPlaceET.text.toString().length < 2) {
                userPlaceTIL.error = "Please enter a valid place"
                return@setOnClickListener
            }
            if (userMessageET.text.toString().length < 2) {
                userMessageTIL.error = "Please enter a your request"
                return@setOnClickListener
            }
            // The form closes before sending; the progress dialog from submitErrorMessage takes
            // its place.
            alertDialog.dismiss()
            // Arguments are passed in the callee's order: name, place, email, message, then the
            // verse label.
            submitErrorMessage(userNameET.text.toString(), userPlaceET.text.toString(), userEmailET.text.toString(), userMessageET.text.toString(), verseId)
        }
    }
}
