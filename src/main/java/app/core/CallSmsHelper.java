/*
 * Confirms and then starts a phone call, a dialer entry or an SMS compose screen for a number,
 * handling the CALL_PHONE and READ_PHONE_STATE runtime permissions along the way.
 * showDialogWithOptions stores the number and message in fields and shows a yes/no dialog whose
 * yes button routes by type to sendSms, dialNumber or makeCall. When permissions are missing,
 * makeCall requests them through the fragment. The host must forward the result to
 * onPermissionResult, which retries makeCall with the stored number after a grant under request
 * code 717.
 */
package app.core;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.solrivo.allnetworkpackages.R;

public class CallSmsHelper {
    private Context context;
    private Fragment fragment;

    private String phoneNumber;
    private String message;

    /**
     * Checked on each yes click; the chosen action runs and the dialog closes only when this is
     * true.
     */
    private boolean simAvailable = true;
    /**
     * Copied from AppState.selectedOption once, at construction: 0 opens the dialer, 1 places the
     * call directly, and any other value makes a call confirmation just close the dialog. Later
     * changes to AppState.selectedOption don't reach an existing instance.
     */
    private int simChoice = AppState.selectedOption;

    public CallSmsHelper(Context context, Fragment fragment) {
        this.context = context;
        this.fragment = fragment;
    }

    private boolean hasPermission(String permission, Context context) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Explains why the permission is needed before asking. YES requests the given permission
     * together with READ_PHONE_STATE through the fragment, so the result arrives in the fragment's
     * callback with the given request code.
     */
    private void showPermissionDialog(Context context, final int requestCode, final String permission) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Alert !");
        builder.setMessage("Permission required, Do you want to allow ?");
        builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                fragment.requestPermissions(new String[]{permission, Manifest.permission.READ_PHONE_STATE}, requestCode);
            }
        });
        builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * Example: provider "ABC" and depositAmount "activate" give "Are you sure you want to activate
     * ABC ?".
     */
    private String buildConfirmMessage(String provider, String depositAmount) {
        // Construct the message
        return "Are you sure you want to " + depositAmount + " " + provider + " ?";
    }

    public void makeCall(String phoneNumber) {
        // Both permissions must be held. Otherwise no call is attempted and the request flow
        // starts instead, and makeCall reruns from onPermissionResult once the permissions are
        // granted.
        if (hasPermission(android.Manifest.permission.CALL_PHONE, context) && hasPermission(Manifest.permission.READ_PHONE_STATE, context)) {
            if (!TextUtils.isEmpty(phoneNumber)) {
                // A raw # in a tel: URI would be read as the start of a fragment, so it is
                // percent-encoded: "*123#" becomes "*123%23".
                phoneNumber = phoneNumber.replace("#", Uri.encode("#"));
                String dial = "tel:" + phoneNumber;

                Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse(dial.trim()));
                callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                if (callIntent.resolveActivity(context.getPackageManager()) != null) {
                    context.startActivity(callIntent);
                } else {
                    Log.e("ContentValues", "Can't resolve app for ACTION_CALL Intent.");
                }
            } else {
                Toast.makeText(context, "Enter a number", Toast.LENGTH_SHORT).show();
            }
        } else {
            requestCallPermissions();
        }
    }

    private void requestCallPermissions() {

        // Casts context to Activity, so this path needs the helper to be built with an Activity
        // context. The rationale dialog appears only when both permissions report a rationale;
        // otherwise the system request is made directly.
        if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, android.Manifest.permission.CALL_PHONE) &&
                ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, Manifest.permission.READ_PHONE_STATE)) {
            showPermissionDialog(context, 717, android.Manifest.permission.CALL_PHONE);
        } else {
            fragment.requestPermissions(new String[]{android.Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE}, 717);
        }
    }

    public void showCallDialog(String phnNo, String msg, final String type) {
        showDialogWithOptions(phnNo, msg, type, "", "");
    }

    public void showDialogWithOptions(String phnNo, String msg, final String type, String provider, String description) {
        message = msg;
        // Because of trim(), a null number throws here; provider must also be non-null for the
        // isEmpty check below.
        phoneNumber = phnNo.trim();

        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.call_dialogue);

        TextView body = (TextView) dialog.findViewById(R.id.txt_dialog);
        Button yesBtn = (Button) dialog.findViewById(R.id.btn_dialog_yes);
        Button noBtn = (Button) dialog.findViewById(R.id.btn_dialog_no);
        RadioButton rb1 = (RadioButton) dialog.findViewById(R.id.radio_1);
        RadioButton rb2 = (RadioButton) dialog.findViewById(R.id.radio_2);
        RadioGroup rgView = dialog.findViewById(R.id.r_group);
        rgView.setVisibility(View.GONE);
        String bodyText = !provider.isEmpty() ? buildConfirmMessage(provider, description) : "Are you sure  ?";
        body.setText(bodyText);
        dialog.show();

        yesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (simAvailable) {
                    if (type.equalsIgnoreCase("sms")) {
                        sendSms(phoneNumber, message);
                    } else if (type.equalsIgnoreCase("call")) {
                        if (simChoice == 0) {
                            dialNumber(phoneNumber);
                        } else if (simChoice == 1) {
                            makeCall(phoneNumber);
                        }
                    }
                    dialog.dismiss();
                } else {
                    Toast.makeText(context, "No Sim Card Available!", Toast.LENGTH_SHORT).show();
                }

            }
        });
        noBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Only the first entry of grantResults decides the outcome. An empty array, as when the
     * request is interrupted, shows no message.
     */
    public void onPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 717:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(context, "Permission Granted, Now you can make call.", Toast.LENGTH_SHORT).show();

                    // Uses the number saved by the last showDialogWithOptions call. If none was
                    // saved, the field is null and makeCall shows the enter-a-number toast.
                    makeCall(phoneNumber);
                } else if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    Toast.makeText(context, "Permission Denied, You cannot make call.", Toast.LENGTH_SHORT).show();
                }
                break;

            case 786:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(context, "Permission Granted, Now you can send sms.", Toast.LENGTH_SHORT).show();
                } else if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    Toast.makeText(context, "Permission Denied, You cannot send sms.", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    public void dialNumber(String phoneNumber) {

        phoneNumber = phoneNumber.replace("#", Uri.encode("#"));
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phoneNumber));
        // ACTION_DIAL only opens the dialer with the number filled in, so no permission check is
        // needed.
        context.startActivity(intent);
    }

    public void sendSms(String phoneNumber, String message) {

        Uri sms_uri = Uri.parse("sms:" + phoneNumber);
        // ACTION_SENDTO with an sms: URI opens a messaging app with the number and sms_body
        // prefilled. The user still sends the message, so no SMS permission is checked.
        Intent sms_intent = new Intent(Intent.ACTION_SENDTO, sms_uri);
        sms_intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        sms_intent.putExtra("sms_body", message);
        context.startActivity(sms_intent);
    }
}
