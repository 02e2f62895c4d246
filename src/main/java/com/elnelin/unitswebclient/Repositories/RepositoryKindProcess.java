package com.elnelin.unitswebclient.Repositories;

import android.app.Application;

import com.elnelin.unitswebclient.MainActivity;
import com.elnelin.unitswebclient.Models.Dao.TheProcessDao;
import com.elnelin.unitswebclient.Models.Database.UnitsWebClientDB;

/**
 * What the eight Repository<Kind>Process share: they differ only in the kind's name and the fields
 * of an order. An order is posted with its kind, under its parameter names, for this device, to
 * processes/add.php; a kind's recent orders come from processes/index.php with the kind. The server
 * answers both with the rows processes/index.php sends, which go to the TheProcesses table.
 */
public class RepositoryKindProcess {

    private static final String ADD_PROCESS_LINK = "https://units.example/.api/v1/processes/add.php";

    private TheProcessDao theProcessDao;
    private String kind;

    RepositoryKindProcess(Application application, String kind) {
        theProcessDao = UnitsWebClientDB.getDatabaseInstance(application).getTheProcessDao();
        this.kind = kind;
    }

    /**
     * fields: the order's names and values, in turn.
     */
    void postProcess(String... fields) {
        String[] kindAndFields = new String[fields.length + 2];
        kindAndFields[0] = "kind";
        kindAndFields[1] = kind;
        System.arraycopy(fields, 0, kindAndFields, 2, fields.length);
        new RepositoryTheProcess.TaskDownload(theProcessDao, ADD_PROCESS_LINK, MainActivity.imeiForBackgroundWorker, 1, kindAndFields).execute();
    }

    public void getRecentProcesses(String imei, int numOfRows) {
        new RepositoryTheProcess.TaskDownload(theProcessDao, RepositoryTheProcess.TaskDownload.GET_THE_PROCESSES_LINK, imei, numOfRows, "kind", kind).execute();
    }
}
