/*
 * Builds the Compose profile screen: a bottom-sheet layout wrapping a scaffold, whose top bar and
 * body come from helper factories given the view model and its collected state. Body pieces read
 * ProfileViewState and send every edit back through callbacks, so fields and the notification
 * switch change only once the caller updates state. The picture sheet takes an image from the
 * gallery or the camera, compresses it and passes the resulting Uri to the view model. The camera
 * path first asks for permission and writes into a temporary file. The isEdit flag decides which
 * fields are read-only and which parts are shown.
 */
package com.ralvevex.barbershop.fragment.profile

import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.FileProvider
import coil.compose.rememberImagePainter
import coil.request.ImageRequest
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.util.ImageCompressor
import java.io.File
import java.util.UUID
import kotlinx.coroutines.CoroutineScope

/**
 * Shared by labels, the "Change picture" text and the text-field border, which uses the focused
 * colour only while a field has focus and is editable.
 */
private val DarkGrayColor = Color(0xFF727378)
private val TextFieldFocusedColor = Color(0xFF292B30)
private val TextFieldNotFocusedColor = Color(0xFFEDEDED)
private val TextFieldBackground = Color(0xFFF7F7FA)

/**
 * Arguments for getCompressedImageUri. The float size and the int size are each passed twice,
 * along with JPEG quality 80.
 */
private const val IMAGE_MAX_SIZE = 512f
private const val IMAGE_MIN_SIZE = 256
private const val IMAGE_QUALITY = 80

/**
 * Sizes for the field border and for NotificationsSwitch. 51 by 31 is the track, and 27 is the
 * thumb.
 */
private const val SPACING_ZERO_FIVE = 0.5f
private const val SPACING_27 = 27
private const val SPACING_31 = 31
private const val SPACING_51 = 51

@Composable
fun ProfileScreen(
    viewModel: ProfileViewModel,
    onChangePasswordClick: () -> Unit) {
    // Kept as a State and passed on unread, so the helpers read the latest value during their own
    // composition.
    val state = viewModel.state.collectAsState()
    // Starts hidden, and ProfileSheetStateFilter decides whether each requested state change is
    // allowed.
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, confirmStateChange = ProfileSheetStateFilter)
    val coroutineScope = rememberCoroutineScope()
    // Transparent background and zero elevation let the sheet content draw its own white rounded
    // card and separate cancel button with gaps between them.
    ModalBottomSheetLayout(
        sheetContent = {
            ChangePictureBottomSheet(
                modifier = Modifier.padding(8.dp), 
                onPicture = {
                    viewModel.updateProfileImage(it)
                })
        },
        sheetState = sheetState,
        sheetElevation = 0.dp,
        sheetBackgroundColor = Color.Unspecified) {
        // Both slots call factories that return composable lambdas, and the body one receives the
        // scaffold's inner padding.
        Scaffold(
            topBar = {
                ProfileTopBarContent(viewModel, state)()
            }, 
            content = { innerPadding ->
                ProfileScreenContent(
                    state,
                    coroutineScope,
                    sheetState,
                    viewModel,
                    onChangePasswordClick
                )(innerPadding)
            })
    }
}

/**
 * As a LazyItemScope extension it must be called from a lazy list item, which gives
 * fillParentMaxWidth. It emits the image row and the animated link as siblings in the caller's
 * layout.
 */
@Composable
fun LazyItemScope.ProfilePicture(
    state: ProfileViewState, 
    scope: CoroutineScope,
    sheetState: ModalBottomSheetState) {
    Row(
        modifier = Modifier.fillParentMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top) {
        // Coil loads state.imageUrl into a 72 dp circle, from 52 + 20 dp, cropped to fill.
        Image(
            painter = rememberImagePainter(ImageRequest.Builder(LocalContext.current).data(state.imageUrl).build()),
            contentDescription = null,
            modifier = Modifier
                .size(52.dp + 20.dp)
                .clip(CircleShape),
            contentScale = ContentScale.Crop)
        }
    // The link exists only in edit mode. Tapping it runs the handler built by ProfilePictureClick
    // from the coroutine scope and sheet state.
    AnimatedVisibility(visible = state.isEdit,
        enter = fadeIn() + expandVertically(),
        exit = fadeOut() + shrinkVertically()) {
        Text(
            modifier = Modifier
                .clickable(onClick = ProfilePictureClick(scope, sheetState))
                .fillMaxWidth(),
            fontWeight = FontWeight.W500,
            fontSize = 14.sp,
            text = "Change picture",
            color = DarkGrayColor,
            textAlign = TextAlign.Center)
        }
}

/**
 * Each field is controlled: it shows the state value and reports keystrokes through its callback,
 * and it is read-only whenever isEdit is false.
 */
@Composable
fun ProfilePersonalInfo(
    state: ProfileViewState,
    onFirstNameEnter: (String) -> Unit,
    onLastNameEnter: (String) -> Unit,
    onEmailEnter: (String) -> Unit,
    onPhoneEnter: (String) -> Unit,
    onBirthDateEnter: (String) -> Unit) {
    Text(modifier = Modifier.padding(vertical = 10.dp), text = "Personal Info", fontWeight = FontWeight.W500)
    LabelText("First Name")
    ProfileTextField(state.firstName.value, onFirstNameEnter, readOnly = !state.isEdit)
    LabelText("Last Name")
    ProfileTextField(state.lastName.value, onLastNameEnter, readOnly = !state.isEdit)
    LabelText("Email")
    ProfileTextField(state.email.value, onEmailEnter, readOnly = !state.isEdit)
    LabelText("Phone")
    ProfileTextField(state.phone.value, onPhoneEnter, readOnly = !state.isEdit)
    LabelText("Birth Date")
    ProfileTextField(state.birthDate.value, onBirthDateEnter, readOnly = !state.isEdit)
}

/**
 * The third positional argument is ProfileTextField's readOnly, so these fields lock outside edit
 * mode the same way as the personal ones.
 */
@Composable
fun ProfileAddress(
    state: ProfileViewState,
    onCountryEnter: (String) -> Unit,
    onCityEnter: (String) -> Unit,
    onAddressEnter: (String) -> Unit,
    onZipEnter: (String) -> Unit) {
    Text(modifier = Modifier.padding(vertical = 10.dp), text = "Address", fontWeight = FontWeight.W500)
    LabelText("Country")
    ProfileTextField(state.country.value, onCountryEnter, state.isEdit.not())
    LabelText("City")
    ProfileTextField(state.city.value, onCityEnter, state.isEdit.not())
    LabelText("Address")
    ProfileTextField(state.address.value, onAddressEnter, state.isEdit.not())
    LabelText("Zip")
    ProfileTextField(state.zip.value, onZipEnter, state.isEdit.not())
}

/**
 * Visible only outside edit mode, so the notification switch and log-out button disappear while
 * editing.
 */
@Composable
fun ProfileFooter(
    state: ProfileViewState, 
    onNotificationClick: (Boolean) -> Unit) {
    AnimatedVisibility(
        visible = state.isEdit.not(),
        enter = fadeIn() + expandVertically(),
        exit = fadeOut() + shrinkVertically()) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
            Divider()
            Row(
                modifier = Modifier
                    .height(72.dp)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween) {
                Text(text = "Notification")
                NotificationsSwitch(isChecked = state.areNotificationsEnabled, onNotificationClick)
            }
            Divider()
            TextButton(
                onClick = ProfileFooterAction,
                modifier = Modifier
                    .padding(top = 12.dp, bottom = 16.dp)
                    .fillMaxWidth(),
                shape = RoundedCornerShape(8.dp),
                contentPadding = PaddingValues(vertical = 8.dp),
                content = logOutButtonContent)
        }
    }
}

@Composable
fun LabelText(text: String) {
    Text(
        modifier = Modifier.padding(vertical = 8.dp),
        text = text,
        color = DarkGrayColor,
        fontSize = 14.sp,
        fontWeight = FontWeight.W500)
}

/**
 * Keeps no checked state of its own: a tap reports the inverted value, and the thumb moves only
 * when the caller passes back a new isChecked.
 */
@Composable
fun NotificationsSwitch(
    isChecked: Boolean,
    onCheckedChange: (Boolean) -> Unit) {
    // The 27 dp thumb sits 2 dp from the left when off, or at 22 dp when on, which leaves 22 + 27
    // = 49 of the 51 dp track and gives a 2 dp margin on both sides.
    val offsetSwitch by animateDpAsState(targetValue = (if (isChecked) 22.dp else 2.dp))
    val interactionSource = remember { MutableInteractionSource() }
    // A null indication removes the press ripple. The track always uses the theme primary colour
    // whatever the checked value.
    Box(
        modifier = Modifier
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = { onCheckedChange(!isChecked) })
            .requiredSize(SPACING_51.dp, SPACING_31.dp)
            .background(MaterialTheme.colors.primary, CircleShape),
        contentAlignment = Alignment.TopStart) {
            Box(
                modifier = Modifier
                    .offset(offsetSwitch, y = 2.dp)
                    .size(SPACING_27.dp)
                    .shadow(8.dp, CircleShape)
                    .background(Color.White, CircleShape))
        }
}

@Composable
fun ProfileTextField(
    text: String, 
    onTextEntered: (String) -> Unit,
    readOnly: Boolean = false) {
    // Each field remembers its own focus flag, updated from onFocusChanged, to pick the border
    // colour.
    val shape = remember { RoundedCornerShape(10.dp) }
    val focusedState = remember { mutableStateOf(false) }
    val focusedColor = if (focusedState.value && !readOnly) TextFieldFocusedColor else TextFieldNotFocusedColor
    // The value always comes from text, so typing has no visible effect unless onTextEntered leads
    // to a new text value.
    BasicTextField(
        value = text,
        onValueChange = onTextEntered,
        modifier = Modifier
            .fillMaxWidth()
            .onFocusChanged { focusedState.value = it.isFocused },
        readOnly = readOnly,
        singleLine = true,
        decorationBox = { innerTextField ->
            Box(
                modifier = Modifier
                    .background(TextFieldBackground, shape)
                    .border(SPACING_ZERO_FIVE.dp, focusedColor, shape)
                    .padding(12.dp)) {
                    innerTextField()
            }
        }
    )
}

/**
 * The left and right button contents swap with isEdit. animateContentSize smooths the width change
 * when they swap, and the weighted title takes the space between them.
 */
@Composable
fun ProfileTopBar(
    isEdit: Boolean, 
    onEditClick: () -> Unit, 
    onBackClick: () -> Unit) {
    TopAppBar(backgroundColor = Color.Unspecified, elevation = 0.dp) {
        IconButton(onClick = onBackClick, modifier = Modifier
            .height(48.dp)
            .animateContentSize()) {
                backOrCancelContent(isEdit)
        }
        Text(
            modifier = Modifier.weight(1f),
            text = stringResource(R.string.profile),
            fontSize = 20.sp,
            textAlign = TextAlign.Center)
        IconButton(onClick = onEditClick, modifier = Modifier
            .height(48.dp)
            .animateContentSize()) {
                editOrSaveContent(isEdit)
        }
    }
}

/**
 * Emits a card of three options and then a separate cancel button, and applies the same modifier
 * to both.
 */
@Composable
fun ChangePictureBottomSheet(
    modifier: Modifier,
    onPicture: (Uri) -> Unit) {
    val shape = remember { RoundedCornerShape(14.dp) }
    val context = LocalContext.current
    // GetContent gives null when the user backs out, and that case is ignored. A chosen image is
    // compressed before onPicture.
    val galleryLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.GetContent()
    ) { uri ->
        uri?.let { onPicture(getCompressedImageUri(context, it)) }
    }
    // File the camera app writes the taken photo to
    var tempUri by remember { mutableStateOf<Uri?>(null) }
    val cameraLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.TakePicture()
    ) { isSuccess ->
        if (isSuccess) {
            onPicture(getCompressedImageUri(context, tempUri!!))
        }
        tempUri = null
    }
    // The camera is opened only after CAMERA permission is granted. When it is denied, nothing
    // happens.
    val cameraPermissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            // A unique temporary JPEG goes in the app's external pictures folder, and FileProvider
            // exposes it to the camera app as a content Uri.
            val file = File.createTempFile(
                UUID.randomUUID().toString(), ".jpg",
                context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            )
            val uri = FileProvider.getUriForFile(
                context,
                "com.ralvevex.qrpreview.provider",
                file
            )
            tempUri = uri
            cameraLauncher.launch(uri)
        }
    }
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.White, shape)) {
        // The top button rounds only its top corners, the middle one has none and the bottom one
        // rounds only its bottom corners, so the three read as one 14 dp rounded card split by
        // dividers.
        ChangeAvatarBottomSheetButton(
            iconRes = R.drawable.ic_back_shop_template,
            shape = RoundedCornerShape(topStart = 14.dp, topEnd = 14.dp),
            textRes = R.string.camera,
            onClick = { cameraPermissionLauncher.launch(Manifest.permission.CAMERA) }
        )
        Divider()
        ChangeAvatarBottomSheetButton(
            iconRes = R.drawable.ic_back_shop_template,
            shape = RectangleShape,
            textRes = R.string.gallery,
            onClick = { 
                galleryLauncher.launch("image/*")
             }
        )
        Divider()
        ChangeAvatarBottomSheetButton(
            iconRes = R.drawable.ic_back_shop_template,
            shape = RoundedCornerShape(
                bottomStart = 14.dp,
                bottomEnd = 14.dp
            ),
            textRes = R.string.delete_picture,
            onClick = ChangePictureBottomSheetAction)
    }
    // A separate white button under the card, with the same 14 dp shape and 8 dp top padding.
    Button(onClick = ChangePictureBottomSheetDismiss,
        modifier = modifier
                .fillMaxWidth()
                .height(52.dp)
                .padding(top = 8.dp),
        elevation = null,
        shape = shape,
        colors = ButtonDefaults.buttonColors(backgroundColor = Color.White),
        content = cancelButtonContent)
}

/**
 * When ImageCompressor.compressUri returns null, the original Uri is returned unchanged, so
 * callers always get a Uri to pass on.
 */
private fun getCompressedImageUri(context: Context, oldUri: Uri): Uri = ImageCompressor.compressUri(
    context,
    oldUri,
    null,
    Bitmap.CompressFormat.JPEG,
    IMAGE_MAX_SIZE,
    IMAGE_MAX_SIZE,
    false,
    IMAGE_QUALITY,
    IMAGE_MIN_SIZE,
    IMAGE_MIN_SIZE) ?: oldUri

/**
 * Full-width 56 dp row. The weighted text fills the width after the icon, so labels line up at the
 * start.
 */
@Composable
fun ChangeAvatarBottomSheetButton(
    @DrawableRes iconRes: Int,
    shape: Shape,
    @StringRes textRes: Int,
    onClick: () -> Unit) {
    TextButton(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp),
        shape = shape) {
        Icon(painter = painterResource(id = iconRes), contentDescription = null)
        Text(
            modifier = Modifier
                .padding(start = 8.dp)
                .weight(1f),
            text = stringResource(id = textRes))
    }
}
