/*
 * Lets the user fill in and confirm trip request details in a bottom sheet hosted by MainActivity.
 * onViewCreated reads the flags, hides unused sections, prefills inputs from MainViewModel and
 * attaches listeners. Toggles and worker choices write to the view model at once, while typed text
 * is copied there only when submit passes its checks. The string "0" is the not-set value both
 * ways: prefill skips it, and submit writes it for sections that are not shown. After a valid
 * submit, TripStep decides which of two MainActivity server calls carries the work on.
 */
package solnoria.ir.taxi.activity.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import solnoria.ir.taxi.G
import solnoria.ir.taxi.R
import solnoria.ir.taxi.databinding.DialogTripReqBinding
import solnoria.ir.taxi.dialog.BaseBottomSheetDialog

/**
 * Bottom sheet for trip request details. A flag of 0 hides its section. On save, desInfo,
 * desAddress and tripDescription are compared to 1, so another nonzero value shows the section but
 * skips its checks and stores "0". The flags go in the arguments and the view model is the
 * activity's, so the system can recreate the sheet.
 */
class TripDialogBottomSheet() : BaseBottomSheetDialog() {

    /**
     * Used when opening the sheet; it only fills the arguments bundle that the getters below read
     * back, so a sheet recreated through the no-argument constructor sees the same flags.
     */
    constructor(desInfo: Int, desAddress: Int, tripDescription: Int, cashInDes: Int, workerPrice: Int, packPrice: Int) : this() {
        arguments = bundleOf(
            "desInfo" to desInfo, "desAddress" to desAddress, "tripDescription" to tripDescription,
            "cashInDes" to cashInDes, "workerPrice" to workerPrice, "packPrice" to packPrice
        )
    }

    /**
     * Lazy so requireActivity runs only after attachment; with the activity as owner, this sheet
     * and MainActivity read and write one MainViewModel instance.
     */
    private val viewModel: MainViewModel by lazy { ViewModelProvider(requireActivity())[MainViewModel::class.java] }
    /**
     * The cast throws ClassCastException if the sheet is shown from any other activity.
     */
    private val mainActivity: MainActivity by lazy { requireActivity() as MainActivity }
    /**
     * Each getter reads the bundle on every access; getInt returns 0 for a missing key, which the
     * view logic treats as hidden.
     */
    private val desInfo: Int get() = requireArguments().getInt("desInfo")
    private val desAddress: Int get() = requireArguments().getInt("desAddress")
    private val tripDescription: Int get() = requireArguments().getInt("tripDescription")
    private val cashInDes: Int get() = requireArguments().getInt("cashInDes")
    private val workerPrice: Int get() = requireArguments().getInt("workerPrice")
    private val packPrice: Int get() = requireArguments().getInt("packPrice")

    /**
     * Every later access uses !!, so this must be set by onCreateView before onViewCreated reads
     * it.
     */
    private var mBinding: DialogTripReqBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DialogTripReqBinding.inflate(inflater, container, false)
        return mBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no binding, nothing is populated or wired up.
        if (mBinding == null) {
            return
        }
        // "0" in the view model fields means the value has not been set
        val serviceSelectMySelfOrOther: String = viewModel.serviceSelectMySelfOrOther
        // A flag of 0 hides the section; a visible section is prefilled from the view model unless
        // the stored value is "0".
        if (desInfo == 0) {
            mBinding!!.linDesInfo.visibility = View.GONE
        } else {
            if (viewModel.tripReqName != "0") mBinding!!.txtName.setText(viewModel.tripReqName)
            if (viewModel.tripReqMobile != "0") mBinding!!.txtMobile.setText(viewModel.tripReqMobile)
        }
        if (desAddress == 0) {
            mBinding!!.linDesAddress.visibility = View.GONE
        } else {
            if (viewModel.tripReqAddress != "0") mBinding!!.txtAddress.setText(
                viewModel.tripReqAddress
            )
        }
        if (tripDescription == 0) {
            mBinding!!.linTripDescription.visibility = View.GONE
        } else {
            if (viewModel.tripReqDescription != "0") mBinding!!.txtTripDescription.setText(
                viewModel.tripReqDescription
            )
        }
        // These three sections are only shown or hidden here; submit does not consult their flags
        // again.
        if (workerPrice == 0) {
            mBinding!!.linWorker.visibility = View.GONE
        }
        if (packPrice == 0) {
            mBinding!!.linPack.visibility = View.GONE
        }
        if (cashInDes == 0) {
            mBinding!!.linInCashDestination.visibility = View.GONE
        }
        // The passenger section shows for any value other than "0", but the submit check applies
        // only to "1".
        if (serviceSelectMySelfOrOther == "0") mBinding!!.linDesInfoPassenger.visibility =
            View.GONE
        val passengerName: String = viewModel.passengerName
        val passengerMobile: String = viewModel.passengerMobile
        if (passengerName != "0") {
            mBinding!!.txtNamePassenger.setText(passengerName)
        }
        if (passengerMobile != "0") {
            mBinding!!.txtMobilePassenger.setText(passengerMobile)
        }
        // Tripback "0" shows active_toggle and any other value shows toggle_active; the listener
        // below keeps the same mapping when it flips.
        if (viewModel.tripBack == "0") {
            mBinding!!.imgTripBack.setImageResource(R.drawable.active_toggle)
        } else {
            mBinding!!.imgTripBack.setImageResource(R.drawable.toggle_active)
        }
        if (viewModel.cashInDest == "0") {
            mBinding!!.imgCashInDestination.setImageResource(R.drawable.active_toggle)
        } else {
            mBinding!!.imgCashInDestination.setImageResource(R.drawable.toggle_active)
        }
        // Restores the worker selection by passing the chosen count and its view first, then the
        // other four views. A workerCount outside "0" to "4" matches no branch and leaves the
        // views as inflated.
        when (viewModel.workerCount) {
            "0" -> mainActivity.setWorkerColor(
                "0",
                mBinding!!.linNeed,
                mBinding!!.txtW1,
                mBinding!!.txtW2,
                mBinding!!.txtW3,
                mBinding!!.txtW4
            )
            "1" -> mainActivity.setWorkerColor(
                "1",
                mBinding!!.txtW1,
                mBinding!!.linNeed,
                mBinding!!.txtW2,
                mBinding!!.txtW3,
                mBinding!!.txtW4
            )
            "2" -> mainActivity.setWorkerColor(
                "2",
                mBinding!!.txtW2,
                mBinding!!.txtW1,
                mBinding!!.linNeed,
                mBinding!!.txtW3,
                mBinding!!.txtW4
            )
            "3" -> mainActivity.setWorkerColor(
                "3",
                mBinding!!.txtW3,
                mBinding!!.txtW1,
                mBinding!!.txtW2,
                mBinding!!.linNeed,
                mBinding!!.txtW4
            )
            "4" -> mainActivity.setWorkerColor(
                "4",
                mBinding!!.txtW4,
                mBinding!!.txtW1,
                mBinding!!.txtW2,
                mBinding!!.txtW3,
                mBinding!!.linNeed
            )
        }
        // Each worker option stores its count right away and uses the same argument order as the
        // matching restore branch above, so a reopened sheet shows the same selection.
        mBinding!!.linNeed.setOnClickListener {
            viewModel.workerCount = "0"
            mainActivity.setWorkerColor(
                "0",
                mBinding!!.linNeed,
                mBinding!!.txtW1,
                mBinding!!.txtW2,
                mBinding!!.txtW3,
                mBinding!!.txtW4
            )
        }
        mBinding!!.txtW1.setOnClickListener {
            viewModel.workerCount = "1"
            mainActivity.setWorkerColor(
                "1",
                mBinding!!.txtW1,
                mBinding!!.linNeed,
                mBinding!!.txtW2,
                mBinding!!.txtW3,
                mBinding!!.txtW4
            )
        }
        mBinding!!.txtW2.setOnClickListener {
            viewModel.workerCount = "2"
            mainActivity.setWorkerColor(
                "2",
                mBinding!!.txtW2,
                mBinding!!.txtW1,
                mBinding!!.linNeed,
                mBinding!!.txtW3,
                mBinding!!.txtW4
            )
        }
        mBinding!!.txtW3.setOnClickListener {
            viewModel.workerCount = "3"
            mainActivity.setWorkerColor(
                "3",
                mBinding!!.txtW3,
                mBinding!!.txtW1,
                mBinding!!.txtW2,
                mBinding!!.linNeed,
                mBinding!!.txtW4
            )
        }
        mBinding!!.txtW4.setOnClickListener {
            viewModel.workerCount = "4"
            mainActivity.setWorkerColor(
                "4",
                mBinding!!.txtW4,
                mBinding!!.txtW1,
                mBinding!!.txtW2,
                mBinding!!.txtW3,
                mBinding!!.linNeed
            )
        }
        // Only positive values are shown. For example, stopTime "15" fills the box with "15",
        // while "0" leaves it empty.
        val stopTime: Int = viewModel.stopTime.toInt()
        if (stopTime > 0) {
            mBinding!!.edtStopTime.setText("$stopTime")
        }
        val pack: Int = viewModel.pack.toInt()
        if (pack > 0) {
            mBinding!!.edtPack.setText("$pack")
        }
        // Flips between "0" and "1" and swaps the drawable; a stored value such as "2" counts as
        // on, so the first tap sets "0".
        mBinding!!.imgTripBack.setOnClickListener {
            if (viewModel.tripBack == "0") {
                mBinding!!.imgTripBack.setImageResource(R.drawable.toggle_active)
                viewModel.tripBack = "1"
            } else {
                mBinding!!.imgTripBack.setImageResource(R.drawable.active_toggle)
                viewModel.tripBack = "0"
            }
        }
        // Changes only cashInDest; the value is copied to cashInDestination on a valid submit.
        mBinding!!.imgCashInDestination.setOnClickListener {
            if (viewModel.cashInDest == "0") {
                viewModel.cashInDest = "1"
                mBinding!!.imgCashInDestination.setImageResource(R.drawable.toggle_active)
            } else {
                viewModel.cashInDest = "0"
                mBinding!!.imgCashInDestination.setImageResource(R.drawable.active_toggle)
            }
        }
        // The checks run in order and only the first failing one opens a dialog; nothing is stored
        // unless all of them pass.
        mBinding!!.linSubmit.setOnClickListener {
            if (serviceSelectMySelfOrOther.equals("1") && mBinding!!.txtNamePassenger.text.toString().length < 2 && mBinding!!.txtMobilePassenger.text.toString().length < 12) {
                mainActivity.dialogQuestion(
                    getString(R.string.essential_trip_information),
                    getString(R.string.eti_passenger_name_mobile),
                    getString(R.string.thanks_i_got_it), "", 3
                )
            } else if (desInfo == 1 && mBinding!!.txtName.text.toString().length < 2 && mBinding!!.txtMobile.text.toString().length < 12) {
                mainActivity.dialogQuestion(
                    getString(R.string.essential_trip_information),
                    getString(R.string.eti_Transferee_name_mobile),
                    getString(R.string.thanks_i_got_it), "", 3
                )
            } else if (desAddress == 1 && mBinding!!.txtAddress.text.toString().length < 2) {
                mainActivity.dialogQuestion(
                    getString(R.string.essential_trip_information),
                    getString(R.string.eti_valid_address),
                    getString(R.string.thanks_i_got_it), "", 3
                )
            } else if (desInfo == 1 && mBinding!!.txtMobile.text.toString().length != 11) {
                // Reached when desInfo is 1 and the earlier name-and-mobile check passed; the
                // mobile must have exactly 11 characters, so 10 or 12 characters open this dialog.
                mainActivity.dialogQuestion(
                    getString(R.string.essential_trip_information),
                    getString(R.string.eti_valid_mobile),
                    getString(R.string.thanks_i_got_it), "", 3
                )
            } else {
                // The passenger name and mobile are stored whether or not the passenger section is
                // visible.
                viewModel.passengerName = "" + mBinding!!.txtNamePassenger.text.toString()
                viewModel.passengerMobile = "" + mBinding!!.txtMobilePassenger.text.toString()
                // Cancelling leaves a toggled cashInDest in place but does not carry it into
                // cashInDestination.
                viewModel.cashInDestination = viewModel.cashInDest
                // An empty box, or one that is no int, stores "0", so the toInt call on the next open
                // receives a number.
                if (mBinding!!.edtStopTime.text.toString().isNotEmpty()) {
                    try {
                        // Round-trips through Int, so "007" is stored as "7", and a value too
                        // large for Int, such as "99999999999", throws and falls back to "0".
                        viewModel.stopTime = "${mBinding!!.edtStopTime.text.toString().toInt()}"
                    } catch (e: NumberFormatException) {
                        viewModel.stopTime = "0"
                    }
                } else {
                    viewModel.stopTime = "0"
                }

                if (mBinding!!.edtPack.text.toString().isNotEmpty()) {
                    try {
                        viewModel.pack = "${mBinding!!.edtPack.text.toString().toInt()}"
                    } catch (e: NumberFormatException) {
                        viewModel.pack = "0"
                    }
                } else {
                    viewModel.pack = "0"
                }

                // Sections whose flag is not 1 store "0", the not-set value that prefill skips on
                // the next open.
                if (desInfo == 1) {
                    viewModel.tripReqName = "" + mBinding!!.txtName.text.toString()
                    viewModel.tripReqMobile = "" + mBinding!!.txtMobile.text.toString()
                } else {
                    viewModel.tripReqName = "0"
                    viewModel.tripReqMobile = "0"
                }
                if (desAddress == 1) {
                    viewModel.tripReqAddress = "" + mBinding!!.txtAddress.text.toString()
                } else {
                    viewModel.tripReqAddress = "0"
                }
                if (tripDescription == 1) {
                    viewModel.tripReqDescription = "" + mBinding!!.txtTripDescription.text.toString()
                } else {
                    viewModel.tripReqDescription = "0"
                }
                // With TripStep "4" the sheet stays open and MainActivity.serverDriverInfo is
                // called. Otherwise the sheet closes, dialogTripReqOpen is cleared and trip info
                // is requested for destinationCount.
                if (viewModel.TripStep == "4") {
                    G.log("tripReq=>1")
                    mainActivity.serverDriverInfo("SETTING", "tripReq")
                } else {
                    dismiss()
                    viewModel.dialogTripReqOpen = "0"
                    mainActivity.serverGetTripInfo(viewModel.destinationCount, "settingReg")
                }
            }
        }
        // Cancel copies no typed text, but toggle and worker changes made before it already sit in
        // the view model.
        mBinding!!.linCancel.setOnClickListener {
            viewModel.dialogTripReqOpen = "0"
            dismiss()
        }
    }
}
