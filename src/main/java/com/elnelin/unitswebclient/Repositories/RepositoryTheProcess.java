/*
 * Keeps the local store of process records in step with the server and exposes it for display.
 * Reads go straight to the DAO as LiveData, while inserts and deletes run on AsyncTasks. A
 * download first collects the ids already stored and posts them, with the device identifier, to
 * the server. It then parses the JSON array that comes back into entities on the background
 * thread. On the main thread it starts a TaskInsert with the result, so each completed download
 * ends in an insert pass.
 */
package com.elnelin.unitswebclient.Repositories;

import android.app.Application;
import android.os.AsyncTask;
import android.util.Log;

import androidx.lifecycle.LiveData;

import com.elnelin.unitswebclient.Models.Dao.TheProcessDao;
import com.elnelin.unitswebclient.Models.Database.UnitsWebClientDB;
import com.elnelin.unitswebclient.Models.Entities.TheProcess;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONArray;
import org.json.JSONObject;

public class RepositoryTheProcess {

    /**
     * One DAO, taken from the shared database instance, is handed to every task this class starts.
     */
    private TheProcessDao theProcessDao;
    /**
     * Holds only the LiveData returned by the most recent query; each query call replaces it.
     */
    private LiveData<List<TheProcess>> theProcessesList;

    /**
     * Only fetches the DAO from the database for the given application; no query runs here.
     */
    public RepositoryTheProcess(Application application) {
        UnitsWebClientDB unitsWebClientDB = UnitsWebClientDB.getDatabaseInstance(application);
        theProcessDao = unitsWebClientDB.getTheProcessDao();
    }

    /**
     * Returns at once and the row is written later on a background thread, so a read right after
     * this call may not see it yet.
     */
    public void insert(TheProcess theProcess) {
        new TaskInsert(theProcessDao).execute(theProcess);
    }

    /**
     * Also asynchronous; only this one entity is passed on to TaskDelete.
     */
    public void delete(TheProcess theProcess) {
        new TaskDelete(theProcessDao).execute(theProcess);
    }

    /**
     * Sends no extra fields, so only the fixed request keys are posted; numOfRows also caps how
     * many parsed rows are kept.
     */
    public void download(String imei, int numOfRows) {
        new TaskDownload(theProcessDao, TaskDownload.GET_THE_PROCESSES_LINK, imei, numOfRows).execute();
    }

    /**
     * Each call asks the DAO for a fresh LiveData limited to numOfRecords rows; observers must
     * attach to the returned object, since ones on an earlier result are not moved over.
     */
    public LiveData<List<TheProcess>> getTheProcessesList(int numOfRecords) {
        theProcessesList = theProcessDao.getTheProcessList(numOfRecords);
        return theProcessesList;
    }

    /**
     * Search variant: the column name and keyword go to the DAO unchanged, with the same row
     * limit.
     */
    public LiveData<List<TheProcess>> getTheProcessesList(String searchColumn, String keyword, int numOfRecords) {
        theProcessesList = theProcessDao.getTheProcessList(searchColumn, keyword, numOfRecords);
        return theProcessesList;
    }

    /**
     * Inserts the non-null arguments in order; nulls are skipped because a download result can
     * hold empty slots.
     */
    private static class TaskInsert extends android.os.AsyncTask<TheProcess, Void, Void> {

        private TheProcessDao theProcessDao;

        TaskInsert(TheProcessDao theProcessDao) {
            this.theProcessDao = theProcessDao;
        }

        @Override
        protected Void doInBackground(TheProcess... theProcesses) {
            for (TheProcess theProcess : theProcesses) {
                if (theProcess != null) theProcessDao.insert(theProcess);
            }
            return null;
        }

    }

    private static class TaskDelete extends android.os.AsyncTask<TheProcess, Void, Void> {

        private TheProcessDao theProcessDao;

        TaskDelete(TheProcessDao theProcessDao) {
            this.theProcessDao = theProcessDao;
        }

        @Override
        protected Void doInBackground(TheProcess... theProcesses) {
            // Only the first argument is deleted; any further ones are ignored.
            theProcessDao.delete(theProcesses[0]);
            return null;
        }
    }

    /**
     * Posts the ids already stored locally, and any further fields (name, value, ...), to the link,
     * parses the JSON reply and hands the rows to TaskInsert. RepositoryKindProcess posts through it
     * too.
     */
    static class TaskDownload extends android.os.AsyncTask<Void, Void, TheProcess[]> {

        /**
         * The same DAO serves both the id lookup before the request and the insert after it.
         */
        TheProcessDao theProcessDao;
        private String link;
        private String imei;
        private int numOfRows;
        private String[] fields;

        static final String GET_THE_PROCESSES_LINK ="https://units.example/.api/v1/processes/index.php";

        /**
         * fields is read as name, value, name, value, so it must hold an even count; for example
         * {"kind", "3"} adds &kind=3 to the body.
         */
        TaskDownload(TheProcessDao theProcessDao, String link, String imei, int numOfRows, String... fields) {
            this.theProcessDao = theProcessDao;
            this.link = link;
            this.imei = imei;
            this.numOfRows = numOfRows;
            this.fields = fields;
        }

        @Override
        protected TheProcess[] doInBackground(Void... voids) {
            // The flag splits the stored ids into two groups: true gives the list posted as
            // existing_fast_ids, false the list posted as existing_ids. Both lookups run here on
            // the background thread.
            List<Integer> existingFastIDsList = theProcessDao.getExistingTheProcessIdsList(true);
            List<Integer> existingIDsList = theProcessDao.getExistingTheProcessIdsList(false);
            // Ids are sent as a plain comma-separated list
            String existing_fast_ids = (new JSONArray(existingFastIDsList)).toString().replace("[", "").replace("]", "");
            // A list 3, 7 becomes [3,7] and is posted as 3,7.
            String existing_ids = (new JSONArray(existingIDsList)).toString().replace("[", "").replace("]", "");

            HttpsURLConnection httpsURLConnection = null;
            try {
                URL url = new URL(link);
                httpsURLConnection = (HttpsURLConnection) url.openConnection();
                httpsURLConnection.setRequestMethod("POST");
                httpsURLConnection.setDoOutput(true);
                httpsURLConnection.setDoInput(true);
                OutputStream outputStream = httpsURLConnection.getOutputStream();
                BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8));
                // The body is form-encoded key=value pairs joined by &; the imei travels under the
                // user_name key and requestFrom is fixed. Each key and value is URL-encoded, so
                // the commas in the id lists arrive as %2C.
                String postData = URLEncoder.encode("user_name", "UTF-8") + "=" + URLEncoder.encode(imei, "UTF-8") + "&"
                        + URLEncoder.encode("num_of_records", "UTF-8") + "=" + URLEncoder.encode(String.valueOf(numOfRows), "UTF-8") + "&"
                        + URLEncoder.encode("existing_fast_ids", "UTF-8") + "=" + URLEncoder.encode(existing_fast_ids, "UTF-8") + "&"
                        + URLEncoder.encode("existing_ids", "UTF-8") + "=" + URLEncoder.encode(existing_ids, "UTF-8") + "&"
                        + URLEncoder.encode("requestFrom", "UTF-8") + "=" + URLEncoder.encode("Android", "UTF-8");
                // Extra pairs are appended after the fixed keys, in the order given.
                for (int i = 0; i < fields.length; i += 2)
                    postData += "&" + URLEncoder.encode(fields[i], "UTF-8") + "=" + URLEncoder.encode(fields[i + 1], "UTF-8");
                // The writer is closed before reading, so the whole body is sent before the reply
                // is requested.
                bufferedWriter.write(postData);
                bufferedWriter.flush();
                bufferedWriter.close();
                outputStream.close();
                InputStream inputStream = httpsURLConnection.getInputStream();
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                String line;
                // Lines are joined without separators, which still leaves valid JSON, since JSON
                // needs no newlines between tokens.
                StringBuilder stringBuilder = new StringBuilder();
                while ((line = bufferedReader.readLine()) != null) stringBuilder.append(line);
                bufferedReader.close();
                inputStream.close();
                // Parsing also happens off the main thread, so only the finished array reaches
                // onPostExecute.
                return parseJson(stringBuilder.toString());
            } catch (IOException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
                Log.d("error", e.toString());
            } finally {
                // Runs on every path, including after the return above, so the connection is
                // released whether or not parsing succeeded.
                if (httpsURLConnection != null) httpsURLConnection.disconnect();
            }
            // Reached only after a caught exception; null tells onPostExecute to insert nothing.
            return null;
        }

        @Override
        protected void onPostExecute(TheProcess... theProcesses) {
            super.onPostExecute(theProcesses);
            if (theProcesses != null) {
                new TaskInsert(theProcessDao).execute(theProcesses);
            }
        }

        private TheProcess[] parseJson(String jsonString) {
            // The array has numOfRows slots; with numOfRows 20 and a reply of 12 rows, slots 12 to
            // 19 stay null and TaskInsert skips them.
            TheProcess[] theProcesses = new TheProcess[numOfRows];
            JSONArray jsonArray;
            try {
                jsonArray = new JSONArray(jsonString);
                for (int i = 0; i < jsonArray.length(); i++) {
                    try {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        // Flag fields are true only for the exact string "1".
                        theProcesses[i] = new TheProcess(
                                jsonObject.getInt("OrderID"),
                                jsonObject.getInt("ProcessID"),
                                jsonObject.getString("ClientFirstName"),
                                jsonObject.getString("ClientLastName"),
                                jsonObject.getString("PhoneNumber"),
                                jsonObject.getInt("ProcessValue"),
                                jsonObject.getInt("ProcessPrice"),
                                jsonObject.getString("ProcessDate"),
                                jsonObject.getString("Afterpaid").equals("1"),
                                jsonObject.getString("FastProcess").equals("1"),
                                jsonObject.getString("Failed").equals("1"),
                                jsonObject.getString("IsSuccessful").equals("1"),
                                jsonObject.getString("IsCreditedProcess").equals("1"),
                                jsonObject.getInt("ClientAccountBefore"),
                                0,
                                jsonObject.getString("TransactionStatus"),
                                jsonObject.getString("ResponseTime"),
                                jsonObject.getInt("TheKazieID"));
                    } catch (NullPointerException e) {
                        // A row that throws here leaves its slot null, and parsing moves on to the
                        // next row.
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                // A JSONException, from an unparsable reply or from a missing key in any row,
                // stops the loop here; rows parsed before it are still returned.
                e.printStackTrace();
            }
            // This return is never null: a failed parse still returns the sized array, so
            // onPostExecute starts an insert task even when every slot is empty.
            return theProcesses;
        }

    }

}
