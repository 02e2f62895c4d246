/*
 * Keeps the signed-in user's record in the local database and syncs it with the shop server. Local
 * insert, delete and truncate each run one DAO call in an AsyncTask. TaskDownload posts the login
 * name and password to the check-user page; on a JSON reply it rewrites the local row and opens
 * ProfileActivity. The create and update tasks send the user as JSON to the customers endpoint and
 * set MainActivity.theCurrentUser on success. They then start TaskDownload with that user's
 * credentials, so a successful sign-up or edit ends in a fresh login and a closed SignUpActivity.
 */
package com.elnelin.sheikhsoukstore.Repositories;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.LiveData;

import com.elnelin.sheikhsoukstore.Models.Dao.TheUserDao;
import com.elnelin.sheikhsoukstore.Models.Database.SheikhSoukStoreDB;
import com.elnelin.sheikhsoukstore.Models.Entities.TheUser;
import com.elnelin.sheikhsoukstore.Views.MainActivity;
import com.elnelin.sheikhsoukstore.Views.ProfileActivity;
import com.elnelin.sheikhsoukstore.Views.SignUpActivity;
import com.elnelin.unitswebclient.R;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

public class RepositoryTheUser {

    /**
     * Static so that the nested static tasks can show toasts and start activities. It holds the
     * application context set by the most recently built repository.
     */
    private static Context context;
    private TheUserDao theUserDao;
    private LiveData<List<TheUser>> theUserList;

    public RepositoryTheUser(Application application) {
        context = application.getApplicationContext();
        theUserDao = SheikhSoukStoreDB.getDatabaseInstance(application).getTheUserDao();
    }

    public void insert(TheUser theUser) {
        new TaskInsert(theUserDao).execute(theUser);
    }

    public void delete(TheUser theUser) {
        new TaskDelete(theUserDao).execute(theUser);
    }

    /**
     * Executes TaskDelete with no arguments, so the task takes its empty-array branch.
     */
    public void delete() {
        new TaskDelete(theUserDao).execute();
    }

    /**
     * Starts the login; nothing is returned here, and the outcome is handled in
     * TaskDownload.onPostExecute.
     */
    public void download(String username,String password) {
        new TaskDownload(theUserDao,username,password).execute();
    }

    /**
     * The task keeps signUpActivity so that, once the server answers, it can restore the form's
     * button or close the activity.
     */
    public void createNewUserOnServer(TheUser theUser, SignUpActivity signUpActivity) {
        new TaskCreateNewUserOnServer(theUserDao,signUpActivity).execute(theUser);
    }

    public void updateUserOnServer(TheUser theUser, SignUpActivity signUpActivity) {
        new TaskUpdateUserOnServer(theUserDao,signUpActivity).execute(theUser);
    }

    public LiveData<List<TheUser>> getTheUserList() {
        return theUserList = theUserDao.getTheUserList();
    }


    public void truncate() {
        new TaskTruncate(theUserDao).execute();
    }



    private static class TaskInsert extends AsyncTask<TheUser, Void, Void> {

        private TheUserDao theUserDao;

        TaskInsert(TheUserDao theUserDao) {
            this.theUserDao = theUserDao;
        }

        @Override
        protected Void doInBackground(TheUser... theUser) {
            // Only the first user passed is inserted.
            theUserDao.insert(theUser[0]);
            return null;
        }
    }

    /**
     * With a user, deletes by that user's id alone, so any stored row with that id goes, whatever
     * its other fields.
     */
    private static class TaskDelete extends AsyncTask<TheUser, Void, Void> {
        private TheUserDao theUserDao;

        TaskDelete (TheUserDao theUserDao) {
            this.theUserDao = theUserDao;
        }

        @Override
        protected Void doInBackground(TheUser... theUser) {
            // Without a user, all stored users are deleted
            if(theUser.length != 0)
                theUserDao.delete(theUser[0].getUserId());
            else
                theUserDao.delete();
            return null;
        }
    }

    private static class TaskTruncate extends AsyncTask<Void, Void, Void> {
        private TheUserDao theUserDao;

        TaskTruncate (TheUserDao theUserDao) {
            this.theUserDao = theUserDao;
        }

        @Override
        protected Void doInBackground(Void... params) {
            theUserDao.truncate();
            return null;
        }
    }

    // Checks the credentials on the server and stores the returned user locally
    private static class TaskDownload extends AsyncTask<Void,Void,String> {
        TheUserDao theUserDao;
        String loginName;
        String password;
        /**
         * Form-encoded request body built once in the constructor. It carries the login name and,
         * under the NameUser key, the password, together with fixed logger and version fields.
         */
        String post_data;

        TaskDownload(TheUserDao theUserDao,String loginName,String password) {
            this.theUserDao = theUserDao;
            this.loginName = loginName;
            this.password = password;
            try {
                // Each key and value is URL-encoded and joined with = and &, in the
                // application/x-www-form-urlencoded form. Every Java platform must support UTF-8,
                // so the catch is not expected to run.
                post_data = URLEncoder.encode("logger", "UTF-8") + "=" + URLEncoder.encode("SheikhSouk", "UTF-8")+"&"+
                            URLEncoder.encode("VersionCode", "UTF-8") + "=" + URLEncoder.encode(String.valueOf(78), "UTF-8")+"&"+
                            URLEncoder.encode("VersionName", "UTF-8") + "=" + URLEncoder.encode("1.78.8.2", "UTF-8")+"&"+
                            URLEncoder.encode("LoginName", "UTF-8") + "=" + URLEncoder.encode(loginName, "UTF-8")+"&"+
                            URLEncoder.encode("NameUser", "UTF-8") + "=" + URLEncoder.encode(password, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        @Override
        protected String doInBackground(Void... voids) {
            HttpsURLConnection client = null;
            try {
                // shopDomainName is joined with no separator, so it must end with a slash.
                URL url = new URL(MainActivity.shopDomainName + "index.php/check-user/");

                client = (HttpsURLConnection) url.openConnection();
                client.setConnectTimeout(15000);
                client.setRequestMethod("POST");
                // setDoOutput must be true before getOutputStream can send the POST body.
                client.setDoOutput(true);
                client.setDoInput(true);

                OutputStream outputStream = client.getOutputStream();
                BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8));
                bufferedWriter.write(post_data);
                // The body is flushed and the streams closed before getInputStream, which sends
                // the request and waits for the reply.
                bufferedWriter.flush();
                bufferedWriter.close();
                outputStream.close();


                // getInputStream throws an IOException for an HTTP error status, so such a reply
                // lands in the catch and the task returns null.
                InputStream inputStream = client.getInputStream();
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                String line = "";
                StringBuilder response = new StringBuilder();
                // Lines are joined without their line breaks, which leaves the parsed JSON
                // unchanged.
                while ((line = bufferedReader.readLine()) != null) {
                    response.append(line);
                }

                bufferedReader.close();
                inputStream.close();

                return response.toString();

            } catch (IOException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                    e.printStackTrace();
                    Log.d("error", e.toString());
            } finally {
                // Runs on every path, after the return as well as after a caught error.
                if (client != null) client.disconnect();
            }

            return null;
        }

        /**
         * Runs on the main thread, so the toast and startActivity are allowed here. A null result,
         * or a reply missing any of these fields, throws inside the try and shows the failure
         * toast instead.
         */
        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            try {
                JSONObject jsonObject = new JSONObject(result);
                // The reply supplies id, email, names, billing and shipping, while the login name
                // and password are copied from the request. On Android, getString returns a nested
                // object as its JSON text, which the create and update tasks later put into their
                // bodies unquoted.
                TheUser theUser = new TheUser(
                        jsonObject.getInt("id"),
                        jsonObject.getString("email"),
                        jsonObject.getString("first_name"),
                        jsonObject.getString("last_name"),
                        loginName,
                        password,
                        jsonObject.getString("billing"),
                        jsonObject.getString("shipping"));
                // Delete by the reply's id, then insert. The default serial executor runs both in
                // order, so the old row for that id is gone before the new one is written.
                new TaskDelete(theUserDao).execute(theUser);
                new TaskInsert(theUserDao).execute(theUser);

                Toast.makeText(context,"You have successfully logged in",Toast.LENGTH_LONG).show();
                // FLAG_ACTIVITY_NEW_TASK is needed because context is the application context, not
                // an Activity.
                Intent i = new Intent(context,ProfileActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(i);
            } catch (Exception ex) {
                ex.printStackTrace();
                Toast.makeText(context, "Login Failed! Wrong username or password.", Toast.LENGTH_SHORT).show();
            }
        }
    }


    private static class TaskCreateNewUserOnServer extends AsyncTask<TheUser, Void, String> {
        TheUserDao theUserDao;
        SignUpActivity signUpActivity;

        TaskCreateNewUserOnServer(TheUserDao theUserDao, SignUpActivity signUpActivity) {
            this.theUserDao = theUserDao;
            this.signUpActivity = signUpActivity;
        }

        @Override
        protected String doInBackground(TheUser... theUsers) {
            TheUser theUser = theUsers[0];

            try {
                OkHttpClient client = new OkHttpClient().newBuilder()
                        .build();
                // Strings pass through JSONObject.quote, which escapes and quotes them so that
                // values containing quotes still make valid JSON.
                MediaType mediaType = MediaType.parse("application/json");
                // billing and shipping are already JSON objects
                RequestBody body = RequestBody.create( "{\n" +
                        "  \"email\": "+JSONObject.quote(theUser.getEmail())+",\n" +
                        "  \"first_name\": "+JSONObject.quote(theUser.getFirst_name())+",\n" +
                        "  \"last_name\": "+JSONObject.quote(theUser.getLast_name())+",\n" +
                        "  \"username\": "+JSONObject.quote(theUser.getUsername())+",\n" +
                        "  \"password\": "+JSONObject.quote(theUser.getPassword())+",\n" +
                        "  \"billing\": "+theUser.getBilling()+",\n" +
                        "  \"shipping\": "+theUser.getShipping()+"\n" +
                        "}", mediaType);
                // Posts to the customers collection with a Basic Authorization header built from
                // MainActivity.shopBasicAuthorization.
                Request request = new Request.Builder()
                        .url(MainActivity.shopDomainName+"wp-json/wc/v3/customers/")
                        .method("POST", body)
                        .addHeader("Content-Type", "application/json")
                        .addHeader("Authorization", "Basic "+ MainActivity.shopBasicAuthorization)
                        .build();
                Response response = client.newCall(request).execute();

                Log.d("Response", "doInBackground: "+response.message());
                // The status code is still read after close, because it comes from the status line
                // already received and not from the closed body.
                response.close();
                // Only a created account becomes the current user
                if (response.code() == 201) MainActivity.theCurrentUser = theUser;
                // Returns the status as text, for example "201" for a created account or another
                // code such as "400" for a refused one. An exception returns null instead.
                return String.valueOf(response.code());
            } catch (IOException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
                Log.d("error", e.toString());
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // A refused or failed sign-up keeps the form, with its button back for another try
            if (!"201".equals(result)) {
                Toast.makeText(context, "Sign Up Failed! Please try again.", Toast.LENGTH_SHORT).show();
                signUpActivity.findViewById(R.id.bSignUp).setVisibility(View.VISIBLE);
                signUpActivity.findViewById(R.id.pbSignUp).setVisibility(View.GONE);
                return;
            }
            // Reached only for "201", so theCurrentUser is the user just sent, and its username
            // and password log in through TaskDownload. AsyncTask makes the write to
            // theCurrentUser in doInBackground visible here.
            new RepositoryTheUser.TaskDownload(theUserDao, MainActivity.theCurrentUser.getUsername(), MainActivity.theCurrentUser.getPassword()).execute();
            try {
                // The sign-up screen closes right after the login task is queued, without waiting
                // for its result, and any exception from finish is swallowed.
                signUpActivity.finish();
            } catch (Exception ex) {}
        }
    }

    /**
     * Same flow as TaskCreateNewUserOnServer, but it edits an existing customer and treats 200,
     * not 201, as success.
     */
    private static class TaskUpdateUserOnServer extends AsyncTask<TheUser, Void, String> {
        TheUserDao theUserDao;
        SignUpActivity signUpActivity;

        TaskUpdateUserOnServer(TheUserDao theUserDao, SignUpActivity signUpActivity) {
            this.theUserDao = theUserDao;
            this.signUpActivity = signUpActivity;
        }

        @Override
        protected String doInBackground(TheUser... theUsers) {
            TheUser theUser = theUsers[0];

            try {
                OkHttpClient client = new OkHttpClient().newBuilder()
                        .build();
                MediaType mediaType = MediaType.parse("application/json");
                // Built in pieces so the password line can be left out. Each line keeps its
                // trailing comma because billing always follows, so the body stays valid JSON
                // either way.
                String jsonBody = "{\n" +
                        "  \"email\": "+JSONObject.quote(theUser.getEmail())+",\n" +
                        "  \"first_name\": "+JSONObject.quote(theUser.getFirst_name())+",\n" +
                        "  \"last_name\": "+JSONObject.quote(theUser.getLast_name())+",\n" +
                        "  \"username\": "+JSONObject.quote(theUser.getUsername())+",\n";
                        // The password is only sent when it was changed
                        if (SignUpActivity.isPasswordUpdate)
                            jsonBody += "  \"password\": "+JSONObject.quote(theUser.getPassword())+",\n";
                        jsonBody+= "  \"billing\": "+theUser.getBilling()+",\n" +
                        "  \"shipping\": "+theUser.getShipping()+"\n" +
                        "}";
                RequestBody body = RequestBody.create(jsonBody, mediaType);
                // The user's id is appended to the customers path to address the existing record.
                Request request = new Request.Builder()
                        .url(MainActivity.shopDomainName+"wp-json/wc/v3/customers/"+theUser.getUserId())
                        .method("POST", body)
                        .addHeader("Content-Type", "application/json")
                        .addHeader("Authorization", "Basic "+ MainActivity.shopBasicAuthorization)
                        .build();
                Response response = client.newCall(request).execute();

                Log.d("Response", "doInBackground: "+response.message());
                response.close();
                // Only an updated account replaces the current user
                if (response.code() == 200) MainActivity.theCurrentUser = theUser;
                return String.valueOf(response.code());
            } catch (IOException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
                Log.d("error", e.toString());
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // A refused or failed update keeps the form, with its button back for another try
            if (!"200".equals(result)) {
                Toast.makeText(context, "Update Failed! Please try again.", Toast.LENGTH_SHORT).show();
                signUpActivity.findViewById(R.id.bSignUp).setVisibility(View.VISIBLE);
                signUpActivity.findViewById(R.id.pbSignUp).setVisibility(View.GONE);
                return;
            }
            // When isPasswordUpdate was false the password was not sent, yet this login uses
            // theCurrentUser's password. theUser must therefore still carry the account's working
            // password.
            new RepositoryTheUser.TaskDownload(theUserDao, MainActivity.theCurrentUser.getUsername(), MainActivity.theCurrentUser.getPassword()).execute();
            try {
                signUpActivity.finish();
            } catch (Exception ex) {}
        }
    }


}
