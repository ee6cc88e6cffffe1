/*
 * Uploads and downloads files over SFTP with JSch, using one shared instance that holds a session
 * and its sftp channel, both built from the global SFTP settings. Every operation, and each helper
 * it calls, connects when no live channel exists. It disconnects afterwards only if it made that
 * connection, so nested calls such as uploadFile → createDir → isDirExist share one connection.
 * Failures are printed and returned as false rather than thrown, except in listFiles.
 */
package com.kb.cebfiledata_module.utils.api;

import com.jcraft.jsch.Channel;
import com.jcraft.jsch.ChannelSftp;
import com.jcraft.jsch.JSch;
import com.jcraft.jsch.Session;
import com.jcraft.jsch.SftpATTRS;
import com.jcraft.jsch.SftpException;
import com.selvelio.baselibrary2.base_model.BaseConstants2;
import com.selvelio.baselibrary2.base_model.entity.appconfiginfo.SftpInfoOtherFormat;
import com.dalbelia.basemodule.utils.LogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.Vector;

/**
 * 用于链接SFTP服务器,进行文件的上传操作
 *
 */
public class SftpHelp {

    /**
     * Lazily created shared instance; every caller reuses its session and channel fields.
     */
    private static SftpHelp sftpUtils;

    /**
     * SftpService channel
     */
    private ChannelSftp sftp = null;
    private Session sshSession = null;
    private final JSch jSch = new JSch();

    public static SftpHelp getInstance() {
        if (sftpUtils == null)
            sftpUtils = new SftpHelp();
        return sftpUtils;
    }

    public static SftpInfoOtherFormat getSftpInfo() {
        return BaseConstants2.sftpInfoOtherFormat;
    }

    /**
     * Both the channel and the session must be live; if either has dropped, the next operation
     * reconnects.
     */
    private boolean isConnect() {
        return sftp != null && sftp.isConnected() && sshSession != null && sshSession.isConnected();
    }

    /**
     * Opens a password-authenticated session from the current settings, then an sftp channel on
     * it; returns true only once the channel is connected and stored in sftp, and false if any
     * step throws.
     */
    private boolean connect() {
        try {
            sshSession = jSch.getSession(
                    getSftpInfo().getFtpUserNameOtherFormat()
                    , getSftpInfo().getFtpUrlOtherFormat()
                    , getSftpInfo().getFtpPortOtherFormat());
            sshSession.setPassword(getSftpInfo().getFtpPasswordOtherFormat());

            Properties sshConfig = new Properties();
            sshConfig.put("StrictHostKeyChecking", "no");
            sshSession.setConfig(sshConfig);

            sshSession.connect();

            Channel channel = sshSession.openChannel("sftp");
            channel.connect();
            sftp = (ChannelSftp) channel;
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 关闭连接 server
     */
    public void disConnect() {
        if (sftp != null && sftp.isConnected()) {
            sftp.disconnect();
        }
        if (sshSession != null && sshSession.isConnected()) {
            sshSession.disconnect();
        }
    }

    /**
     * 下载单个文件
     *
     * @param downloadFile：下载的文件
     * @param savePath：保存文件地址,文件绝对路径
     * @return 是否成功true
     */
    public Boolean downloadFile(String dir, String downloadFile, String savePath) {
        // Remembers whether this call opened the connection, so the finally block closes only a
        // connection it created.
        boolean isConnectSwitch = false;
        FileOutputStream downloadFileStream = null;
        try {
            if (!isConnect()) {
                connect();
                isConnectSwitch = true;
            }
            File file = new File(savePath);
            // Missing parent directories and the file are created first; an existing file is
            // truncated by the FileOutputStream, so a failed transfer can leave it empty or
            // partial.
            if (!file.exists()) {
                //先得到文件的上级目录，并创建上级目录，在创建文件
                File parent = new File(file.getParent());
                //创建上级目录
                parent.mkdirs();
                //创建文件
                file.createNewFile();
            }
            downloadFileStream = new FileOutputStream(file);
            // The remote path joins dir and name with the local File.separator, which is "/" on
            // Android.
            sftp.get(dir + File.separator + downloadFile, downloadFileStream);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            try {
                if (downloadFileStream != null) {
                    downloadFileStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (isConnectSwitch) {
                disConnect();
            }
        }
    }

    /**
     * 上传文件
     *
     * @param inputStream 要上传文件流
     * @param fileName    文件名
     * @param dir         存在在ftp目录,没有就是创建
     * @return 是否成功true
     */
    public boolean uploadFile(InputStream inputStream, String fileName, String dir) {
        SftpInfoOtherFormat sftpInfo = getSftpInfo();
        // 只记录地址和端口，不记录账号密码
        LogUtils.showLog("上传文件：" + (sftpInfo == null ? null
                : sftpInfo.getFtpUrlOtherFormat() + ":" + sftpInfo.getFtpPortOtherFormat()));
        LogUtils.showLog("上传地址："+ dir);
        boolean isConnectSwitch = false;
        try {
            // Here a failed connect stops the upload with false before the channel is used.
            if (!isConnect()) {
                if (connect()) {
                    isConnectSwitch = true;
                } else {
                    return false;
                }
            }
            // createDir also changes into dir, which is what makes the bare file name in put land
            // inside it.
            if (!createDir(dir)) {
                return false;
            }
            //设置文件上传目标地址，未设置就是在创建的目录下
            sftp.put(inputStream, fileName);
            return true;
        } catch (SftpException e) {
            e.printStackTrace();
            return false;
        } finally {
            try {
                // The caller's stream is closed here whether the upload succeeded or not.
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (isConnectSwitch) {
                disConnect();
            }
        }
    }

    private Vector listFiles(String dir) throws SftpException {
        boolean isConnectSwitch = false;
        if (!isConnect()) {
            connect();
            isConnectSwitch = true;
        }
        // The listing is taken under a fixed base directory, whatever the channel's current
        // directory is.
        Vector result = sftp.ls("/home/sftp/stockcount/" + dir);
        if (isConnectSwitch) {
            this.disConnect();
        }
        return result;
    }

    /**
     * 如果目录不存在就创建目录
     */
    private boolean createDir(String paths) {
        boolean isConnectSwitch = false;
        try {
            if (!isConnect()) {
                connect();
                isConnectSwitch = true;
            }
            // An existing directory is entered directly.
            if (isDirExist(paths)) {
                this.sftp.cd(paths);
                return true;
            }
            // Otherwise each segment is created from the root down, and empty segments from
            // leading or doubled slashes are skipped; e.g. "/data//in" walks "/data/" then
            // "/data/in/", creating whichever is missing and entering it.
            String[] pathArray = paths.split("/");
            StringBuffer filePath = new StringBuffer("/");
            for (String path : pathArray) {
                if ("".equals(path)) {
                    continue;
                }
                filePath.append(path);
                filePath.append("/");
                if (isDirExist(filePath.toString())) {
                    sftp.cd(filePath.toString());
                } else {
                    // 建立目录
                    sftp.mkdir(filePath.toString());
                    // 并进入该目录
                    sftp.cd(filePath.toString());
                }
            }
            // Ends with the channel's current directory set to paths, which uploadFile relies on
            // for sftp.put.
            this.sftp.cd(paths);
            return true;
        } catch (SftpException e) {
            e.printStackTrace();
            return false;
        } finally {
            if (isConnectSwitch)
                disConnect();
        }
    }

    /**
     * 判断目录是否存在
     */
    private boolean isDirExist(String directory) {
        boolean isConnectSwitch = false;
        try {
            if (!isConnect()) {
                connect();
                isConnectSwitch = true;
            }
            // lstat does not follow links, so only a real directory counts; any error, including a
            // missing path, yields false.
            SftpATTRS sftpATTRS = sftp.lstat(directory);
            return sftpATTRS.isDir();
        } catch (Exception e) {
            String message = e.getMessage();
            if ("no such file".equals(message != null ? message.toLowerCase() : message)) {
                return false;
            }
            return false;
        } finally {
            if (isConnectSwitch)
                disConnect();
        }
    }

}
