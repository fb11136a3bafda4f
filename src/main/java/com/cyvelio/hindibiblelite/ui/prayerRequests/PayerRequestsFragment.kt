/*
 * Shows a pull-to-refresh list of prayer requests loaded from the network API and lets the user
 * send a new one through a form dialog. onCreateView creates the binding and preference manager,
 * and onViewCreated must follow it, since it wires the adapter, refresh, buttons and scroll
 * behaviour onto that binding. getRequests loads the list. prayerRequestDialog validates and
 * Base64-encodes the form fields, then submitPrayerRequest posts them behind a blocking progress
 * dialog. Both network calls are asynchronous, ignore replies once the fragment is detached, and
 * repeat once after a timeout, while a settings observer resets an ad flag once its timestamp is
 * three hours old.
 */
package com.cyvelio.hindibiblelite.ui.prayerRequests

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.cyvelio.hindibiblelite.R
import com.cyvelio.hindibiblelite.database.AppSettings
import com.cyvelio.hindibiblelite.databinding.FragmentPrayerRequestsBinding
import com.cyvelio.hindibiblelite.misc.Preferencemanager
import com.cyvelio.hindibiblelite.network.APIService
import com.cyvelio.hindibiblelite.network.ApiUtils
import com.cyvelio.hindibiblelite.network.PrayerRequestsResponse
import com.cyvelio.hindibiblelite.ui.home.HomeViewModel
import com.cyvelio.hindibiblelite.ui.settings.DonationActivity
import com.google.android.material.textfield.TextInputLayout

import java.nio.charset.StandardCharsets
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.launch

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PayerRequestsFragment : Fragment() {

    /**
     * Obtained with this fragment as the owner, so the view model is scoped to the fragment rather
     * than shared with the activity.
     */
    private lateinit var homeViewModel: HomeViewModel
    lateinit var binding: FragmentPrayerRequestsBinding
    lateinit var mAPIService: APIService
    lateinit var adapter: PrayerRequestsListAdapter
    lateinit var preferencemanager: Preferencemanager
    /**
     * Assigned only inside the settings observer, and read only there after that assignment.
     */
    lateinit var settings: AppSettings



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        homeViewModel = ViewModelProvider(this).get(HomeViewModel::class.java)
        // Inflated with attachToParent false, because the fragment adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_prayer_requests, container, false)
            binding.lifecycleOwner = this
        preferencemanager = Preferencemanager(requireActivity());

        return binding.root
    }

    override  fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The service and adapter are created here, after the binding exists, and getRequests
        // needs both to be set before it runs.
        mAPIService = ApiUtils.getAPIService()
        adapter= PrayerRequestsListAdapter()
        binding.recyclerView.adapter=adapter

        // The button starts collapsed, and the scroll listener below extends it on upward scrolls.
        binding.fab.shrink()

        // Only exceptions thrown while starting the call are caught here, because the callbacks
        // run later, outside this block.
        try {
            getRequests()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding.swiperefresh.setOnRefreshListener {
              getRequests()
        }

        binding.donateBtn.setOnClickListener{
            startActivity(Intent(requireActivity(),DonationActivity::class.java))
        }


        homeViewModel.getSettings.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            if(it!=null)
            {
                settings = it
                // check if ad time expired
                val date = Date()

                // adDate holds an epoch-millisecond count as text, and an empty value means no ad
                // time is pending.
                if(settings.adDate!=null && settings.adDate!!.length>0)
                {
                    val diff = date.time - settings.adDate!!.toLong()
                    // toHours truncates, so a diff of 10,799,999 ms gives 2 and nothing changes,
                    // while 10,800,000 ms gives 3 and the flag is reset.
                    val hours = TimeUnit.MILLISECONDS.toHours(diff)
                    if( hours >= 3){
                        // adStatus becomes 1 and adDate is cleared, so a later emission carrying
                        // these values skips the check. The view model then saves the settings.
                        lifecycleScope.launch{
                            settings.adStatus = 1
                            settings.adDate=""
                            homeViewModel.updateSettings(settings)
                        }
                    }

                }

            }
        })

        binding.fab.setOnClickListener {

                prayerRequestDialog()

        }

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // A positive dy means the user is scrolling down. The isExtended checks avoid
                // calling shrink or extend when the button is already in that state.
                if (dy > 0 && binding.fab.isExtended) {
                    binding.fab.shrink()
                } else if (dy < 0 && !binding.fab.isExtended) {
                    binding.fab.extend()
                }
            }
        })

    }

    /**
     * retried is false for loads the user starts and true only for the single repeat after a
     * timeout.
     */
    fun getRequests(retried: Boolean = false) {
        if (!binding.swiperefresh.isRefreshing) {
            binding.swiperefresh.isRefreshing=true
        }
        // The language string resource is sent as the app type, so builds with different resources
        // send different values.
        val appType: String = resources.getString(R.string.language)


        mAPIService.getPrayerRequests(appType).enqueue(object : Callback<PrayerRequestsResponse?> {
            override fun onResponse(call: Call<PrayerRequestsResponse?>, response: Response<PrayerRequestsResponse?>) {
                // Once the user has left the tab there is nothing to show it on.
                if (!isAdded) return
                if (binding.swiperefresh.isRefreshing) {
                    binding.swiperefresh.isRefreshing=false
                }
                if(response.isSuccessful) {
                    // A successful HTTP reply whose status is not "success" leaves the list and
                    // the empty image as they were, and shows no message.
                    if (response.body()!!.status=="success") {
                        adapter.submitList(response.body()!!.data)
                        // The empty-state image is hidden only here, once a list has arrived.
                        binding.noItemImage.visibility=View.GONE
                    }
                }
                else {
                    Toast.makeText(requireActivity(), "Something went wrong ... Please try again later....", Toast.LENGTH_SHORT).show()
                }
            }

            override fun onFailure(call: Call<PrayerRequestsResponse?>, t: Throwable) {
                if (!isAdded) return
                // A timeout is recognised only by the exception's text. The load is then issued
                // again, once, which turns the spinner back on after the lines below switch it off.
                if (t.toString().contains("timeout") && !retried) {
                    Toast.makeText(requireActivity(), "Timeout", Toast.LENGTH_SHORT).show()
                    getRequests(true)
                } else {
                    Toast.makeText(requireActivity(), "Something went wrong ... Please try again later....", Toast.LENGTH_SHORT).show()
                }
                if (binding.swiperefresh.isRefreshing) {
                    binding.swiperefresh.isRefreshing=false
                }
                Log.e("TAG", "Unable to submit post to API.")
            }
        })
    }

    /**
     * Nothing is sent until all three fields pass the checks in the submit listener.
     */
    fun prayerRequestDialog() {

        val mDialog = AlertDialog.Builder(requireActivity()).create()
        val mInflater = requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val mView = mInflater.inflate(R.layout.dialog_submit_prayer_request, null)

        mDialog.setView(mView)

        mDialog.show()
        // window is read after show(). The transparent background lets the inflated layout's own
        // background show instead of the dialog frame.
        mDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val nameTxt = mView.findViewById<EditText>(R.id.name_txt)
        val placeTxt = mView.findViewById<EditText>(R.id.place_txt)
        val requestTxt = mView.findViewById<EditText>(R.id.reqst_txt)
        val nameLayout = mView.findViewById(R.id.name_hint) as TextInputLayout
        val placeLayout = mView.findViewById(R.id.place_hint) as TextInputLayout
        val requestLayout = mView.findViewById(R.id.reqst_hint) as TextInputLayout
        val submitBtn = mView.findViewById<Button>(R.id.submit_btn)
        val cancelBtn = mView.findViewById<Button>(R.id.cancel_btn)


        cancelBtn.setOnClickListener { mDialog.dismiss() }





        submitBtn.setOnClickListener {
            // The checks run in order and stop at the first failure, so one tap marks only one
            // field. For example, with name "R" and place "A", the tap fails on place because its
            // length is 1, while place "Ab" passes.
            if (nameTxt.text.toString().isEmpty()) {
                nameLayout.error= "Please enter your name"
                return@setOnClickListener
            }
            if (placeTxt.text.toString().length < 2) {
                placeLayout.error= "Please enter a valid place"
                return@setOnClickListener
            }
            if (requestTxt.text.toString().length < 2) {
                requestLayout.error= "Please enter a your request"
                return@setOnClickListener
            }
            val currentDate = Calendar.getInstance().time
            // No locale is given, so the month abbreviation follows the device's default locale.
            val sdf = SimpleDateFormat("dd MMM yyyy")
            val date: String = sdf.format(currentDate)

            // The form closes before the values are encoded and sent, and a failed send does not
            // reopen it.
            mDialog.dismiss()
            val name = stringToBase64(nameTxt.text.toString())
            val place = stringToBase64(placeTxt.text.toString())
            val message = stringToBase64(requestTxt.text.toString())
            submitPrayerRequest(name,place,message,date)

        }

    }
    fun stringToBase64(text:String): String {

        val data = text.toByteArray(StandardCharsets.UTF_8)
        // With Base64.DEFAULT the output is wrapped into lines and ends with a newline, and those
        // characters are part of the value sent.
        return Base64.encodeToString(data, Base64.DEFAULT)

    }

    /**
     * name, place and message are expected already Base64-encoded, while date is passed as plain
     * text.
     */
    fun submitPrayerRequest(name:String,place:String,message:String,date:String,retried:Boolean = false) {

        val mDialog = AlertDialog.Builder(requireActivity()).create()
        val mInflater = requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val mView = mInflater.inflate(R.layout.dialog_progress, null)

        mDialog.setView(mView)
        // The dialog cannot be cancelled, so the spinner closes only in the callbacks below.
        mDialog.setCancelable(false)
        mDialog.show()
        mDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val appType: String = resources.getString(R.string.language)


        mAPIService.submitPrayerRequests(appType,name,place,message,date).enqueue(object : Callback<PrayerRequestsResponse?> {
            override fun onResponse(call: Call<PrayerRequestsResponse?>, response: Response<PrayerRequestsResponse?>) {
                // The dialog is dismissed before the isAdded check, so the progress dialog never
                // stays open after the fragment has left.
                mDialog.dismiss()
                if (!isAdded) return
                if(response.isSuccessful) {
                    // A successful reply without a "success" status shows no message at all.
                    if (response.body()!!.status=="success") {
                        Toast.makeText(requireActivity(), "Prayer Request Submitted Successfully", Toast.LENGTH_SHORT).show()
                    }
                }
                else {
                    Toast.makeText(requireActivity(), "Couldn't Submit Your Request.. Please Try Again Later..", Toast.LENGTH_SHORT).show()
                }
            }

            override fun onFailure(call: Call<PrayerRequestsResponse?>, t: Throwable) {
                mDialog.dismiss()
                if (!isAdded) return
                if (t.toString().contains("timeout") && !retried) {
                    Toast.makeText(requireActivity(), "Timeout", Toast.LENGTH_SHORT).show()
                    // On a first timeout, the same already-encoded values are sent once more, and a
                    // new progress dialog is shown.
                    submitPrayerRequest(name,place,message,date,true)
                } else {
                    Toast.makeText(requireActivity(), "Something went wrong ... Please try again later....", Toast.LENGTH_SHORT).show()
                }

                Log.e("TAG", "Unable to submit post to API.")
            }
        })
    }


}
