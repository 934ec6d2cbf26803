/*
 * Bundles what an upload needs: the OkHttp body, the source file, a file name (ReportActivity
 * passes file.getName()) and the MIME type. The constructor does not set reFileName or isHttp.
 */
package com.lordenor.teachexpert.ui.qa.entity;

import java.io.File;

import okhttp3.RequestBody;

/**
 * A local file to upload; reFileName is the object name it is stored under.
 */
public class UploadFileBean {
    public RequestBody body;
    public String fileName;
    /**
     * Starts false; nothing in the constructor sets it.
     */
    public boolean isHttp;
    private File file;
    private String mimeType;
    private String reFileName;

    public UploadFileBean(RequestBody body, File file, String fileName, String mimeType) {
        this.body = body;
        this.file = file;
        this.fileName = fileName;
        this.mimeType = mimeType;
    }

    public File getFile() {
        return file;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getReFileName() {
        return reFileName;
    }

    public void setReFileName(String reFileName) {
        this.reFileName = reFileName;
    }
}
