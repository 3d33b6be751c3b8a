/*
 * Edits the user's profile with a birthday chosen from a bottom picker panel rather than typed in.
 * onViewCreated wires the validators, the reusable picker panel and the click handlers. Each date
 * field records itself in panelEntity and opens the shared panel with its own list from the
 * presenter. A pick is stored as a list position and shown as text. updateAccountObject later
 * turns those positions into a birthday DateTime. The save button's clickability is switched off
 * and on around each request.
 */
package com.ralvevex.barbershop.fragment.account.editprofile

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.account.acountmodel.Account
import com.ralvevex.barbershop.model.account.acountmodel.Gender
import com.ralvevex.barbershop.model.account.acountmodel.birthdayDate
import com.ralvevex.barbershop.model.account.acountmodel.setBirthday
import com.ralvevex.barbershop.util.initSubstanceToolbar
import com.ralvevex.barbershop.util.extension.android.colorizeBackgroundGradientView
import com.ralvevex.barbershop.util.extension.android.colorizeBackgroundShape
import com.ralvevex.barbershop.util.extension.android.colorizeBackgroundStroke
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.stylefactory.substanceButtonBg
import com.ralvevex.barbershop.util.validation.AddressContainerValidator
import com.ralvevex.barbershop.util.validation.CellPhoneValidator
import com.ralvevex.barbershop.util.validation.EmptyEditTextValidator
import com.ralvevex.barbershop.util.validation.ValidationHelper
import com.ralvevex.barbershop.view.substance.SubstanceToolbarLayout
import org.joda.time.DateTime
import timber.log.Timber

class SubstanceEditProfileFragment : BaseEditProfileFragment() {

    /**
     * Tells onPanelItemClick which date field the shared panel is serving, so a single listener
     * can route every picked position.
     */
    private enum class PanelEntity {
        MONTH,
        DAY,
        YEAR
    }

    private val substanceTb by view<SubstanceToolbarLayout>(R.id.substance_toolbar)
    private val emailTv by view<TextView>(R.id.email_label)
    private val monthEt by view<EditText>(R.id.month)
    private val dayEt by view<EditText>(R.id.day)
    private val yearEt by view<EditText>(R.id.year)
    private val maleRadio by view<View>(R.id.male_radio)
    private val femaleRadio by view<View>(R.id.female_radio)
    private val changePasswordTv by view<View>(R.id.change_password_label)

    /**
     * One panel instance is reused for month, day and year. It is created in onViewCreated, so the
     * click handlers must not run before that.
     */
    private lateinit var bottomPanel: SubstanceProfileEditBirthPanel
    private var panelEntity: PanelEntity? = null

    /**
     * Positions last picked in the panel stay null until the user picks. updateAccountObject only
     * replaces the matching birthday part when its position is non-null, so parts that were never
     * picked keep their stored values.
     */
    private var lastDayPosition: Int? = null
    private var lastMonthPosition: Int? = null
    private var lastYearPosition: Int? = null

    override val layoutRes: Int get() = R.layout.fragment_edit_profile_substance

    override fun onViewCreated(root: View, savedInstanceState: Bundle?) {
        super.onViewCreated(root, savedInstanceState)
        saveAccountBtn.background = resources.substanceButtonBg(menuController.brandGradient)

        // The date fields are only checked for being non-empty; their values can only come from
        // the presenter's picker lists.
        userInfoValidator = ValidationHelper()
            .add(EmptyEditTextValidator(null, firstNameEt, R.string.WRONG_FIRST_NAME_VALIDATION))
            .add(EmptyEditTextValidator(null, lastNameEt, R.string.WRONG_LAST_NAME_VALIDATION))
            .add(EmptyEditTextValidator(null, monthEt, R.string.WRONG_MONTH_VALIDATION))
            .add(EmptyEditTextValidator(null, dayEt, R.string.WRONG_DAY_VALIDATION))
            .add(EmptyEditTextValidator(null, yearEt, R.string.WRONG_YEAR_VALIDATION))
            .add(CellPhoneValidator(null, phoneNumberEt))
            .add(AddressContainerValidator(addressContainer))
        // The panel reports only a position, and onPanelItemClick turns it into a value through
        // panelEntity.
        bottomPanel = SubstanceProfileEditBirthPanel
            .newInstance()
            .apply { setOnPanelItemClickListener { onPanelItemClick(it) } }

        changePasswordTv.setOnClickListener { onChangePasswordClicked(it) }
        dayEt.setOnClickListener { onDayEditClicked(it) }
        monthEt.setOnClickListener { onMonthEditClicked(it) }
        yearEt.setOnClickListener { onYearEditClicked(it) }
    }

    private fun onChangePasswordClicked(view: View) {
        Timber.d("onChangePasswordClicked $view")
        menuController.navigationController.goChangePassword()
    }

    private fun onDayEditClicked(view: View) {
        Timber.d("bottomPanel<$this> fragmentManager<$parentFragmentManager> $view")
        // panelEntity must be set before the panel shows, or a pick would be routed to whichever
        // field opened it last.
        panelEntity = PanelEntity.DAY
        showDialog(presenter.dayList)
    }

    private fun onMonthEditClicked(view: View) {
        Timber.d("bottomPanel<$this> fragmentManager<$parentFragmentManager> $view")
        panelEntity = PanelEntity.MONTH
        showDialog(presenter.monthList)
    }

    private fun onYearEditClicked(view: View) {
        Timber.d("bottomPanel<$this> fragmentManager<$parentFragmentManager> $view")
        panelEntity = PanelEntity.YEAR
        showDialog(presenter.yearList)
    }

    private fun showDialog(dateList: List<CharSequence>) {
        val fragmentManager = parentFragmentManager
        // Each field shows the same panel and loads its own list. That replaces the list left by
        // the previous field.
        bottomPanel.apply {
            show(fragmentManager, SubstanceProfileEditBirthPanel.TAG)
            setData(dateList)
        }
    }

    override fun setCoverPhoto(bitmap: Bitmap) {
        //do nothing here
    }

    override fun setToolbarTitle(title: String) {
        substanceTb.setTitle(title)
    }

    override fun initToolbar() {
        initSubstanceToolbar(menuController, substanceTb, toolbar)
    }

    /**
     * Both radios' fill and stroke are cleared first, so styling from the previous selection never
     * lingers. The chosen radio gets the brand gradient and the other a fixed grey stroke. Any
     * other gender leaves both cleared.
     */
    override fun setGender(gender: Gender) {
        selectedGender = gender
        maleRadio.colorizeBackgroundShape(0)
        maleRadio.colorizeBackgroundStroke(0)
        femaleRadio.colorizeBackgroundStroke(0)
        femaleRadio.colorizeBackgroundShape(0)

        when (gender) {
            Gender.MALE -> {
                maleRadio.colorizeBackgroundGradientView(menuController.brandGradient)
                femaleRadio.colorizeBackgroundStroke(Color.parseColor("#919db5"))
            }
            Gender.FEMALE -> {
                femaleRadio.colorizeBackgroundGradientView(menuController.brandGradient)
                maleRadio.colorizeBackgroundStroke(Color.parseColor("#919db5"))
            }
            else -> { /* no op*/ }
        }
    }

    override fun showPhotoPlaceholder() {
        super.showPhotoPlaceholder()
        photoIv.setImageResource(R.color.image_placeholder)
    }

    override fun hideEmailLayout() {
        emailEt.gone()
        emailTv.gone()
    }

    override fun onListsFilledSuccess() {
        // Runs once the presenter's lists are ready and fills the three fields from the stored
        // birthday. When there is no birthday, the fields are left untouched. The month is shown
        // as Joda's short name in the default locale.
        val time = account.birthdayDate()

        time?.let {
            monthEt.setText(it.monthOfYear().asShortText)
            dayEt.setText(it.dayOfMonth().asText)
            yearEt.setText(it.year().asText)
        }
    }

    override fun updateAccountObject() {
        super.updateAccountObject()

        // The birthday is rewritten only when all three fields have text. Otherwise it stays
        // whatever super.updateAccountObject left.
        if (monthEt.text.isNotEmpty() && dayEt.text.isNotEmpty() && yearEt.text.isNotEmpty()) {
            // The stored birthday, or now if there is none, supplies every part the user did not
            // pick. For example, a stored 1990-03-15 with only year 2001 picked becomes
            // 2001-03-15.
            var time = account.birthdayDate() ?: DateTime.now()

            // Year and month are applied before the day, so the clamp below sees the final month's
            // length. Joda's withYear and withMonthOfYear themselves clamp an out-of-range day.
            // For example, 2000-01-31 with month 2 becomes 2000-02-29, and a picked day 30 then
            // gives min(30, 29) = 29.
            lastYearPosition?.let { time = time.withYear(presenter.getYearByPosition(it)) }
            lastMonthPosition?.let { time = time.withMonthOfYear(presenter.getMonthByPosition(it)) }
            lastDayPosition?.let {
                // Clamp the day to the length of the selected month
                val day = presenter.getDayByPosition(it)
                time = time.withDayOfMonth(Math.min(day, time.dayOfMonth().maximumValue))
            }

            account.setBirthday(time)
        }
    }

    private fun onPanelItemClick(position: Int) {
        when (panelEntity) {
            PanelEntity.MONTH -> {
                lastMonthPosition = position
                val month = presenter.getMonthByPosition(position)
                // A date is built only to get the localized short month name. Joda clamps the day,
                // so picking February on the 31st does not throw.
                monthEt.setText(DateTime.now().withMonthOfYear(month).monthOfYear().asShortText)
            }
            PanelEntity.DAY -> {
                lastDayPosition = position
                dayEt.setText(presenter.getDayByPosition(position).toString())
            }
            PanelEntity.YEAR -> {
                lastYearPosition = position
                yearEt.setText(presenter.getYearByPosition(position).toString())
            }
            // This branch is reached if the panel reports a click before any date field has opened
            // it.
            null -> { /* no op*/ }
        }
    }

    override fun onAccountSaved(account: Account) {
        Timber.d("onAccountSaved")
        onSaveAccountSuccess(account)
    }

    override fun startRequestAction() {
        // Blocks repeated save taps while a request is in flight.
        saveAccountBtn.isClickable = false
    }

    override fun successRequestAction() {
        // After success the button stays locked for a further 2000 ms. On error it unlocks at
        // once.
        saveAccountBtn.postDelayed({ saveAccountBtn.isClickable = true }, 2000)
    }

    override fun errorRequestAction() {
        saveAccountBtn.isClickable = true
    }

    companion object {
        fun newInstance(): SubstanceEditProfileFragment = SubstanceEditProfileFragment()
    }
}
