/*
 * Downloads the store's category list and caches it. download posts logger and version form fields
 * over HTTPS to the category list endpoint on a background task. onPostExecute then turns each
 * object of the returned JSON array into a TheCategory and queues an insert for it. Deletes and
 * the truncate run as AsyncTasks around the DAO, and two LiveData queries return either all
 * categories or those under one parent id.
 */
package com.elnelin.sheikhsoukstore.Repositories;

import android.app.Application;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import androidx.lifecycle.LiveData;

import com.elnelin.sheikhsoukstore.Models.Dao.TheCategoryDao;
import com.elnelin.sheikhsoukstore.Models.Database.SheikhSoukStoreDB;
import com.elnelin.sheikhsoukstore.Models.Entities.TheCategory;
import com.elnelin.sheikhsoukstore.Views.MainActivity;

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

import org.json.JSONArray;
import org.json.JSONObject;

public class RepositoryTheCategory {

    private static Context context;

    private TheCategoryDao theCategoryDao;

    public RepositoryTheCategory(Application application) {
        context = application.getApplicationContext();
        SheikhSoukStoreDB database = SheikhSoukStoreDB.getDatabaseInstance(application);
        theCategoryDao = database.getTheCategoryDao();
    }

    public void insert(TheCategory category) {
        new TaskInsert(theCategoryDao).execute(category);
    }

    public void delete(TheCategory category) {
        new TaskDelete(theCategoryDao).execute(category);
    }

    public void download() {
        new TaskDownload(theCategoryDao).execute();
    }

    public LiveData<List<TheCategory>> getTheCategoriesList() {
        return theCategoryDao.getTheCategoriesList();
    }

    public LiveData<List<TheCategory>> getTheSubCategoriesList(int CategoryParentId) {
        return theCategoryDao.getTheSubCategoriesList(CategoryParentId);
    }

    public void truncate() {
        new TaskTruncate(theCategoryDao).execute();
    }

    /**
     * Holds the encoded body from construction until doInBackground sends it; the reply text goes
     * to onPostExecute, which runs on the main thread.
     */
    private static class TaskDownload extends AsyncTask<Void, Void, String> {

        TheCategoryDao theCategoryDao;

        String post_data;

        TaskDownload(TheCategoryDao theCategoryDao) {
            this.theCategoryDao = theCategoryDao;
            try {
                // Three pairs joined by "&", starting "logger=SheikhSouk&VersionCode=78&", with no
                // product id.
                post_data = URLEncoder.encode("logger", "UTF-8") + "=" + URLEncoder.encode("SheikhSouk", "UTF-8") + "&" +
                        URLEncoder.encode("VersionCode", "UTF-8") + "=" + URLEncoder.encode(String.valueOf(78), "UTF-8") + "&" +
                        URLEncoder.encode("VersionName", "UTF-8") + "=" + URLEncoder.encode("1.78.8.2", "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

        }

        @Override
        protected String doInBackground(Void... voids) {
            HttpsURLConnection httpsURLConnection = null;
            try {
                // The path is appended directly to MainActivity.shopDomainName. Only the connect
                // timeout is set here, so reads follow the connection's default read timeout.
                URL url = new URL(MainActivity.shopDomainName + "index.php/list-categories");
                httpsURLConnection = (HttpsURLConnection) url.openConnection();
                httpsURLConnection.setConnectTimeout(15 * 1000);
                httpsURLConnection.setRequestMethod("POST");
                httpsURLConnection.setDoOutput(true);
                httpsURLConnection.setDoInput(true);

                OutputStream outputStream = httpsURLConnection.getOutputStream();

                BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8));

                bufferedWriter.write(post_data);
                bufferedWriter.flush();
                bufferedWriter.close();
                outputStream.close();

                InputStream inputStream = httpsURLConnection.getInputStream();
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));

                String line;
                StringBuilder stringBuilder = new StringBuilder();
                while ((line = bufferedReader.readLine()) != null) {
                    stringBuilder.append(line);
                }
                bufferedReader.close();
                inputStream.close();
                return stringBuilder.toString();
            } catch (IOException ioException) {
                ioException.printStackTrace();
            } catch (NullPointerException nullPointerException) {
                nullPointerException.printStackTrace();
                Log.d("error", nullPointerException.toString());
            } finally {
                if (httpsURLConnection != null) httpsURLConnection.disconnect();
            }
            // Null on a caught failure; new JSONArray(null) then throws in onPostExecute, and
            // nothing is inserted.
            return null;
        }

        @Override
        protected void onPostExecute(String JsonString) {
            super.onPostExecute(JsonString);
            try {
                // There is no per-item try here. An entry that lacks one of the four keys, or has
                // a number field that is not an integer, ends the loop, while the entries before
                // it stay queued.
                JSONArray jsonArray = new JSONArray(JsonString);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject categoryJsonObject = jsonArray.getJSONObject(i);
                    // Each category gets its own insert task; the constructor takes the id, name,
                    // item count and parent id, in that order.
                    new TaskInsert(theCategoryDao).execute(new TheCategory(categoryJsonObject.getInt("CategoryId"), categoryJsonObject.getString("CategoryName"), categoryJsonObject.getInt("CategoryItemsCount"), categoryJsonObject.getInt("CategoryParentId")));
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }

    }

    private static class TaskInsert extends AsyncTask<TheCategory, Void, Void> {

        private TheCategoryDao theCategoryDao;

        TaskInsert(TheCategoryDao theCategoryDao) {
            this.theCategoryDao = theCategoryDao;
        }

        @Override
        protected Void doInBackground(TheCategory... theCategories) {
            // Only the first vararg element is used; insert and onPostExecute each pass one
            // category.
            theCategoryDao.insert(theCategories[0]);
            return null;
        }
    }

    private static class TaskDelete extends AsyncTask<TheCategory, Void, Void> {

        private TheCategoryDao theCategoryDao;

        TaskDelete(TheCategoryDao theCategoryDao) {
            this.theCategoryDao = theCategoryDao;
        }

        @Override
        protected Void doInBackground(TheCategory... theCategories) {
            theCategoryDao.delete(theCategories[0]);
            return null;
        }
    }

    private static class TaskTruncate extends AsyncTask<Void, Void, Void> {

        private TheCategoryDao theCategoryDao;

        TaskTruncate(TheCategoryDao theCategoryDao) {
            this.theCategoryDao = theCategoryDao;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // download never calls this, so the table is emptied only when a caller asks for it.
            theCategoryDao.truncate();
            return null;
        }
    }
}
