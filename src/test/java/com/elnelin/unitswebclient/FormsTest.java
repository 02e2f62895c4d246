package com.elnelin.unitswebclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.elnelin.Await;
import com.elnelin.standin.StandInServer;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

public class FormsTest extends UnitsTestBase {

    @Test
    public void newUserFormRegistersThisDeviceOnceAndChecksPasswordsFirst() {
        deviceId("0f1e2d3c4b5a6978");
        NewUserForm form = open(R.id.bOpenNewUserForm, NewUserForm.class);
        type(form, R.id.etFirstName, "Rana");
        type(form, R.id.etLastName, "Haddad");
        type(form, R.id.etUserPassword, "secret-123");
        type(form, R.id.etUserPasswordConfirm, "secret-124");
        type(form, R.id.etContactPhoneNumber, "0933123456");
        type(form, R.id.etContactPhoneNumberConfirm, "0933123456");
        form.findViewById(R.id.bCreateNewAccount).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("كلمتي السر غير متطابقتين أو أقل من 8 خانات", ShadowToast.getTextOfLatestToast());
        assertNull(received("PublicRegisterNewAppplicationUser.php"));

        type(form, R.id.etUserPasswordConfirm, "secret-123");
        form.findViewById(R.id.bCreateNewAccount).performClick();
        Await.until("registered", form::isFinishing);
        assertEquals("تمت العملية بنجاح", ShadowToast.getTextOfLatestToast());
        StandInServer.Request request = received("PublicRegisterNewAppplicationUser.php");
        assertEquals("0f1e2d3c4b5a6978", request.param("clientImeiNumber"));
        assertEquals("secret-123", request.param("clientNameUser"));

        NewUserForm again = open(R.id.bOpenNewUserForm, NewUserForm.class);
        for (int id : new int[]{R.id.etFirstName, R.id.etLastName, R.id.etUserPassword, R.id.etUserPasswordConfirm,
                R.id.etContactPhoneNumber, R.id.etContactPhoneNumberConfirm}) {
            type(again, id, ((EditText) form.findViewById(id)).getText().toString());
        }
        again.findViewById(R.id.bCreateNewAccount).performClick();
        Await.until("refused", () -> "الجهاز موجود بالفعل ولا يمكن إضافته! تواصلوا معنا اذا نسيتم كلمة السر".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(again.isFinishing());
    }
}
