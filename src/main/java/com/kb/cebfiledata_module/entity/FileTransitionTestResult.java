/*
 * Extends the HttpResult response type with a download list. getDownloads swaps a missing list for
 * a stored empty one, so callers never receive null.
 */
package com.kb.cebfiledata_module.entity;

import com.dalbelia.basemodule.mode.HttpResult;

import java.util.ArrayList;
import java.util.List;

/**
 * test-接口返回的是标准的 http
 */
public class FileTransitionTestResult extends HttpResult<Object> {
    private List<String> downloads;//返回的下载地址，如果转换结果是2个或者2个以上文件的时候会传多个地址

    public List<String> getDownloads() {
        if(downloads==null){
            downloads = new ArrayList<>();
        }
        return downloads;
    }
}
