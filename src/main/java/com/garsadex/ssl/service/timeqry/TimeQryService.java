/*
 * Keeps a heartbeat ("time query") session with the VPN server over a raw TCP socket on a
 * background thread, reconnecting every five seconds when the connection or handshake fails.
 * startThread reads host and port from SystemConfiguration, replaces any running thread and starts
 * a TimeQryTask. That task loops connectToServer (handshake) then mainWork (periodic
 * query/response) until logout or replacement. Server replies can stop the service, request
 * relogin, or carry a new session id, which triggers a logout of the old session over HTTP and
 * restarts SvpnServiceManager. mLock is the shared monitor all waits use, so stopThread can wake a
 * sleeping thread at once.
 */
package com.garsadex.ssl.service.timeqry;

import android.text.TextUtils;

import com.garsadex.bugreport.logger.Log;
import com.garsadex.ssl.easyl3vpn.L3vpnController;
import com.garsadex.ssl.l3vpn.service.SvpnServiceManager;
import com.garsadex.ssl.service.setting.SettingManager;
import com.garsadex.ssl.service.setting.SystemConfiguration;
import com.garsadex.ssl.service.utils.network.HttpConnect;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.NetworkInterface;
import java.net.Socket;
import java.util.Enumeration;

public class TimeQryService {
    private static final String TAG = "TimeQryService";
    
    /**
     * Number of partial waits between two queries; with the default 4000 ms interval this gives up
     * to 20 s between queries, or 10 s in turbo mode.
     */
    private static final int QUERY_TIMES_DEFAULT = 5;

    /** 每隔4秒查询默认间隔. */
    private static final long QUERY_INTERVAL_DEFAULT = 4000;

    /** 快速模式下每隔2秒查询 */
    private static final long QUERY_INTERVAL_TURBO_MODE = 2000;

    /** 每隔5秒尝试重连 */
    private static final long RECONNECT_INTERVAL_DEFAULT = 5000;

    /** 连接及读取超时时间 */
    public static final int CONN_SERVICE_TIMEOUT = 8 * 1000;

    /**
     * Relative path appended to the global host; the old session id follows it, then
     * "&allocateVip=1", in logoutOldSession.
     */
    private static final String URL_SESSION_CHANGE = "/por/timequery.csp?msg=logout&oldsessid=";
    
    /** 服务地址信息 */
    private String mIpAddr;

    /** 服务端SSL-VPN端口 */
    private int mSslPort;

    /** TimeQry超时或中断次数 **/
    private int mInterruptedTimes;

    /** 记录TimeQry次数 **/
    private long mTimes;

    /** 退出服务时用于标识 */
    private volatile boolean mIsLogedOut;

    /**
     * Identity of the thread that is allowed to run; both loops compare Thread.currentThread() to
     * it, so stopThread setting it to null (or startThread replacing it) makes an old thread leave
     * at its next check.
     */
    private volatile Thread mTimeQryThread;

    /**
     * Monitor used for every timed wait in the worker loops; TimeQryTask.stop notifies it to cut a
     * wait short.
     */
    private final Object mLock;

    /** 保存上一次使用的IP */
    private String mPreIp;

    /**
     * Runnable behind mTimeQryThread, kept so stopThread can set its interrupt flag and wake it.
     */
    private TimeQryTask mTimeQryTask;
    
    public static TimeQryService getInstance() {
        return SingletonHolder.INSTANCE;
    }
    
    private static final class SingletonHolder {
        private static final TimeQryService INSTANCE = new TimeQryService();
    }
    
    /**
     * Starts in the logged-out state with port 443 and no thread; nothing runs until start or
     * startThread is called.
     */
    public TimeQryService() {
        mIpAddr = "";
        mSslPort = 443;
        mInterruptedTimes = 0;
        mTimes = 0;
        mIsLogedOut = true;
        mTimeQryThread = null;
        mLock = new Object();
        mPreIp = "";
        mTimeQryTask = null;
    }

    /**
     * Clears the logout flag before starting the thread so the worker loop does not exit on its
     * first check.
     */
    public void start() {
        this.mIsLogedOut = false;
        Log.info(TAG,"TimeQuery start");
        startThread();   
    }

    /**
     * Synchronized with stopThread so a restart and a stop cannot interleave. If there is no VPN
     * info or the host is empty, no thread is started and any running one keeps going.
     */
    public synchronized void startThread() {
        SystemConfiguration.VpnInfo vpnInfo =  SystemConfiguration.getInstance().getVpnInfo();
        if (vpnInfo == null) {
            Log.warn(TAG,"can out find service ip and port.");
        } else {
            //获取IP和端口信息
            mIpAddr = vpnInfo.getHost();
            mSslPort = vpnInfo.getPort();
            String twfId = (String) SettingManager.getInstance().get("twfid.twfid");
            if (TextUtils.isEmpty(mIpAddr)) {
                Log.info(TAG,"ip address is empty, logout.");
            } else {
                // The old worker is stopped before fields are reassigned; otherwise two threads
                // would share the socket-state counters.
                stopThread();
                // Value 1 means no forced full update is pending; mainWork forces one only when it
                // reads 0.
                SettingManager.getInstance().setGlobalValue("timeqry_update", 1);
                mIsLogedOut = false;
                mTimeQryTask = new TimeQryTask();
                // The thread name carries the session id, which helps tell threads apart in logs.
                mTimeQryThread = new Thread(mTimeQryTask, String.format("TimeQry [%s]", twfId));
                mTimeQryThread.start();
            }
        }
    }
    
    /**
     * 连接到服务器.
     * 
     * @return the socket 连接
     */
    private Socket connectToServer() {
        // Returns a socket only after a full successful handshake; null tells runTimeQry to wait
        // and retry. The connect attempt is bounded by the same 8 s timeout used for reads.
        Socket so = null;
        try {
            so = new Socket();
            so.connect(new InetSocketAddress(mIpAddr, mSslPort), CONN_SERVICE_TIMEOUT);
            if (handShakeWithService(so)) {
                return so;
            }
        } catch (Exception e) {
            closeSocketQuietly(so);
            Log.warn(TAG,"fail to connect " + mIpAddr + " port " + mSslPort + ", again later");
        }
        return null;
    }

    /**
     * 握手REQ请求响应.
     * 
     * @param so socket
     * @return true 成功,false 失败
     */
    private boolean handShakeWithService(Socket so) {
        // Message order is fixed: client REQ with the session id, fixed-size server header, client
        // ACK, client CONN message (type 4), then one server message that must pass
        // handleServerMsg. Any exception, including a missing session id, closes the socket and
        // yields false.
        boolean flag = false;
        try {
            {
                String twfId = (String) SettingManager.getInstance().get("twfid.twfid");
                // send: REQ
                send(so,TQProtocol.fetchHandshakeReqV3(twfId.getBytes()));
                // recv: CONN
                recv(so,TQProtocol.fetchServerFixHeaderV3());
                /// send: ACK
                send(so,TQProtocol.fetchClientAckV3());
                ServerMessage servMsg = new ServerMessage();
                ClientMessage cliMsg = new ClientMessage();
                // send: CONN
                byte[] connReq = cliMsg.pack(4, (int) System.currentTimeMillis(), twfId.getBytes());
                send(so,connReq);
                recv(so,servMsg);
                if (handleServerMsg(so,servMsg)) {
                    flag = true;
                }
            }
        } catch (Exception e) {
            try {
                so.close();
            } catch (Exception ee) {
                ee.printStackTrace();
            }
            Log.warn(TAG,"failed to exception.", e);
            return flag;
        }
        return flag;
    }

    /**
     * Sends one query per round and sleeps between rounds; it returns normally (caller reconnects)
     * on any send, receive or protocol failure, and throws TimeQryException only when the loop is
     * left because of logout, interruption or thread replacement.
     */
    private void mainWork(Socket so) throws TimeQryException {
        ClientMessage cliMsg = new ClientMessage();
        ServerMessage servMsg = new ServerMessage();
        Thread thisThread = Thread.currentThread();
        while (true) {
            if (mIsLogedOut || thisThread.isInterrupted() || thisThread != mTimeQryThread) {
                break;
            }
            ++mTimes;
            SettingManager setting = SettingManager.getInstance();
            String twfId = (String) setting.get("twfid.twfid");
            Integer state = (Integer) setting.getGlobalValue("timeqry_update");
            // Type 3 is the regular query and type 1 a full update. Example: after a reconnect
            // mTimes is 0, so rounds 1 and 2 send type 3 and round 3 (3 % 3 == 0) sends type 1.
            int type = 3;
            // 默认每3次全量更新
            if (0 == mTimes % 3) {
                type = 1;
            }
            // 强制全量更新
            if (null != state && 0 == state) {
                type = 1;
                setting.setGlobalValue("timeqry_update", 1);
            }
            if (TextUtils.isEmpty(twfId)) {
                return;
            }
            // The timestamp here is in seconds, cast to int.
            byte[] qryReq = cliMsg.pack(type, (int) (System.currentTimeMillis() / 1000), twfId.getBytes());
            boolean lostBefore = false;
            // send REQ and recv CONN
            try {
                send(so,qryReq);
                recv(so,servMsg);
                lostBefore = false;
                // A successful exchange clears the failure count, so any nonzero count seen by
                // runTimeQry comes from the exchange that ended this connection.
                mInterruptedTimes = 0;
            } catch (TimeQryException tqe) {
                mInterruptedTimes++;
                Log.warn(TAG," data package Exception, reconnect.", tqe);
                return;
            } catch (Exception e) {
                // send REQ 或者recv CONN失败，发生异常为IOExeption SocketTimerout等
                Log.debug(TAG, "fail to send or recv", e);
                mInterruptedTimes++;
                Log.info(TAG, "connect interrupt, times " + mInterruptedTimes);
                return;
            }

            try {
                // 无中断时处理服务端消息
                if ((0 == mInterruptedTimes) && !handleServerMsg(so, servMsg)) {
                    return;
                }
                // 收到会话更新或连接成功消息时立即继续查询
                if ((0 != mInterruptedTimes) || ((4 != servMsg.getType()) && (5 != servMsg.getType()))) {
                    try {
                        long interval = QUERY_INTERVAL_DEFAULT;
                        // IP变化时使用快速查询间隔
                        if (shouldTurbo()) {
                            interval = QUERY_INTERVAL_TURBO_MODE;
                        }
                        // 分次等待，期间IP变化则提前结束
                        for (int times = QUERY_TIMES_DEFAULT; times > 0; times--) {
                            synchronized (mLock) {
                                // An interrupt from stopThread makes this throw
                                // InterruptedException, ending the method at once.
                                mLock.wait(interval);
                            }
                            if (lostBefore || shouldTurbo()) {
                                break;
                            }
                        }
                    } catch (InterruptedException e) {
                        Log.warn(TAG,"Thread InterruptedException.");
                        return;
                    }
                }
            } catch (TimeQryException e1) {
                Log.warn(TAG,"Check msg head failed,reconnect.", e1);
                return;
            }
        }
        throw new TimeQryException("Time out exception!");
    }

    /**
     * 向服务端发送.
     * 
     * @param so the socket
     * @param arr byte数组
     * @throws IOException IOException异常
     */
    private static void send(Socket so,byte[] arr) throws IOException {
        // Writes the whole array and flushes so the server sees each message without waiting for
        // more data.
        so.getOutputStream().write(arr);
        so.getOutputStream().flush();
    }

    /**
     * 接收服务端消息
     * 
     * @param buff buff 消息
     * @param so the Socket
     * @return 接收到的消息长度
     * @throws IOException IO异常
     * @throws TimeQryException 参数无效
     */
    private static int recv(Socket so, byte[] buff) throws IOException,TimeQryException {

        // Fills the buffer completely, with each read bounded by the 8 s socket timeout. A -1 from
        // read means the peer closed the stream and becomes an IOException; the return value is
        // always the buffer length.
        if (buff == null) {
            throw new TimeQryException("Parameter invalid!");
        }
        so.setSoTimeout(CONN_SERVICE_TIMEOUT);
        int length = buff.length;
        int ret, total = 0;
        while (total < length) {
            ret = so.getInputStream().read(buff, total, length - total);
            if (ret == -1) {
                throw new IOException("Socket is closed!");
            }
            total += ret;
        }
        return length;
    }

    /**
     * 接收服务端消息
     * 
     * @param so Socket
     * @param msg  ServerMessage
     * @return 返回
     * @throws IOException IO异常
     * @throws TimeQryException 包头校验失败
     */
    private static int recv(Socket so, ServerMessage msg) throws IOException,TimeQryException {
        // Reads a fixed 60-byte header into the array from msg.toArray(), validates it with
        // checkHead, then takes the body length from the header's last 4 bytes (offset 56) and
        // reads exactly that many more bytes after the header. A length below 0 or larger than the
        // array's remaining space is rejected before reading. With a body length of 0 only the
        // header is read and 60 is returned.
        final int headLen = 60;
        so.setSoTimeout(CONN_SERVICE_TIMEOUT);
        byte[] arr = msg.toArray();
        int ret, total = 0;
        while (total < headLen) {
            ret = so.getInputStream().read(arr, total, headLen - total);
            // socket is closed by remote side
            if (ret == -1) {
                throw new IOException("Socket is closed!");
            }
            total += ret;
        }
        if (!msg.checkHead()) {
            throw new TimeQryException("Time query invalid packet!");
        }
        int msgLen = FormatTransfer.hBytesToInt(arr, headLen - 4, 4);
        if (msgLen < 0 || msgLen > arr.length - headLen) {
            throw new TimeQryException("Time query invalid packet length!");
        }
        if (msgLen != 0) {
            so.setSoTimeout(CONN_SERVICE_TIMEOUT);
            total = 0;
            while (total < msgLen) {
                ret = so.getInputStream().read(arr, total + headLen, msgLen - total);
                if (ret == -1) {
                    throw new IOException("Socket is closed!");
                }
                total += ret;
            }
        }
        return headLen + msgLen;
    }

    /**
     * 关闭Socket.
     * 
     * @param so Socket
     */
    private static void closeSocketQuietly(Socket so) {
        // Null is accepted so failure paths can call this before a socket exists; close errors are
        // ignored.
        if (so == null) {
            return;
        }
        try {
            so.close();
        } catch (Exception e) {
            // nothing to do
        }
    }

    /**
     * Returns false when the connection should end: type 1 with a non-positive ack timeout, or
     * type 3. Type 3 also stops the whole service and asks the controller for a relogin with code
     * -5. Type 4 swaps the session, and unknown types are only logged, so they keep the
     * connection.
     */
    private boolean handleServerMsg(Socket so, ServerMessage servMsg) throws TimeQryException {
        if (!servMsg.checkHead()) {
            throw new TimeQryException("Check msg head failed!");
        }
        int type = servMsg.getType();
        switch (type) {
            case 1: {
                int time = servMsg.getAckTimeout();
                if (time <= 0) {
                    Log.warn(TAG,"time not right, time is " + time);
                    return false;
                }
                Log.debug(TAG,"QUERY " + time);
                break;
            }
            case 2:
                Log.info(TAG,"update time ok.");
                break;
            case 3:
                Log.info(TAG,"recv a shutdown command.");
                stop();
                L3vpnController.getInstance().sendReloginMessage(-5);
                return false;
            case 4:
                Log.info(TAG," update session.");
                updateSession(servMsg.getSession());
                break;
            case 5:
                Log.info(TAG,"connect server success");
                break;
            default:
                Log.warn(TAG,"unkown type = " + type);
                break;
        }
        return true;
    }

    /**
     * 用于更新CONN消息中新的SESSION，并保存到配置文件中.
     * 
     * @param newTwfId 新的TwfId
     */
    private void updateSession(String newTwfId) {
        // SvpnServiceManager is stopped before the old session is logged out. On a successful
        // logout, the new id replaces the stored one and both cookies, the controller is notified
        // with -8, and the manager is restarted, with start failures ignored. On failure nothing
        // is changed here.
        SettingManager setting = SettingManager.getInstance();
        String oldTwfId = (String) setting.get("twfid.twfid");
        Log.info(TAG,"try update session");

        SvpnServiceManager.getInstance().stopThread();
        String host = (String) setting.getGlobalValue("global_host");
        HttpConnect conn = new HttpConnect();
        if (!logoutOldSession(host, oldTwfId, newTwfId)) {
            Log.warn(TAG,"logout old session failed, try query again");
        } else {
            conn.setCookie(host, "TWFID", newTwfId);
            conn.setCookie(host, "MOBILETWFID", newTwfId);
            setting.set("twfid.twfid", newTwfId);
            Log.info(TAG,"update session, host:" + host);
            L3vpnController.getInstance().sendNewSession(-8);
            try {
                SvpnServiceManager.getInstance().start();
            } catch (Exception e) {
            }
        }
    }

    /**
     * 发送http请求到oldsessid url，以将旧session logout
     * 
     * @param host 待发送的host
     * @param oldTwfId 老的Id
     * @param newTwfId 新的Id
     * @return 注销成功返回true
     */
    private boolean logoutOldSession(String host, String oldTwfId, String newTwfId) {
        boolean flag = false;
        String url = new StringBuilder(String.valueOf(host)).append(URL_SESSION_CHANGE)
                     .append(oldTwfId).append("&allocateVip=1").toString();
        SystemConfiguration conf = SystemConfiguration.getInstance();
        String cipherSuite = conf.getAuthCipher();

        HttpConnect conn = new HttpConnect();
        // The request carries the new id as the TWFID cookie while naming the old id in the URL.
        conn.setCookie(host, "TWFID", newTwfId); // 使用新的TwFID试图去注销掉老的
        String result = conn.requestStringWithURL(url, null, "POST", cipherSuite);

        // Only the exact body "logout=done" counts as success; any other reply, including null,
        // resets the shared cookie store so the new cookie set above does not linger.
        if (TextUtils.equals(result, "logout=done")) {
            flag = true;
        } else {
            HttpConnect.initializeCookies(); // 重置Cookie
            Log.warn(TAG,"logout old session get unexpected response: " + result);
        }
        return flag;
    }

    /**
     * Detects a change of the device's own address. It takes the first address that is neither
     * loopback nor link-local from the first up interface other than "tun0" and "lo". It returns
     * true only when both this address and the previous one are non-empty and differ. The current
     * value is then stored in mPreIp. Example: the first call after mPreIp is "" always returns
     * false but records the address. Any exception yields false without updating mPreIp.
     */
    private boolean shouldTurbo() {
        boolean bRet = false;
        try {
            String nowIp = "";
            Enumeration<NetworkInterface> enumIntf = NetworkInterface.getNetworkInterfaces();
            while ("".equals(nowIp) && enumIntf.hasMoreElements()) {
                NetworkInterface netIntf = enumIntf.nextElement();
                if (!"tun0".equals(netIntf.getName()) && !"lo".equals(netIntf.getName())
                        && netIntf.isUp()) {
                    Enumeration<InetAddress> enumIpAddr = netIntf.getInetAddresses();
                    while ("".equals(nowIp) && enumIpAddr.hasMoreElements()) {
                        InetAddress inetAddress = enumIpAddr.nextElement();
                        if (!inetAddress.isLoopbackAddress() && !inetAddress.isLinkLocalAddress()) {
                            nowIp = inetAddress.getHostAddress().toString();
                        }
                    }
                }
                if (!"".equals(nowIp) && !"".equals(mPreIp)) {
                    if (!mPreIp.equals(nowIp)) {
                        Log.debug(TAG,"preIp=" + mPreIp + " nowIp=" + nowIp);
                        bRet = true;
                    }
                }
            }
            mPreIp = nowIp;
        } catch (Exception e) {
        }
        return bRet;
    }
    
    /**
     * 保持心跳线程主要工作<br>
     * 1、周期性发送心跳给远端.<br>
     */
    private class TimeQryTask implements Runnable {
        /**
         * Set by stop(); it lets the task exit even when the thread identity check alone would not
         * stop it.
         */
        private volatile boolean mIsInterrupt = false;
        @Override
        public void run() {
            runTimeQry();
        }
        /**
         * Sets the flag before notifying so a thread woken from mLock.wait sees it on its next
         * check.
         */
        public void stop() {
            mIsInterrupt = true;
            synchronized (mLock) {
                mLock.notify();
            }
        }
        /**
         * Outer reconnect loop. Each pass connects and handshakes, or waits 5 s on mLock and
         * retries. On success it resets the query counter, marks "cur_state" true and runs
         * mainWork. The socket is closed in finally whatever mainWork does.
         */
        private void runTimeQry() {

            Log.debug(TAG," time query thread started.");
            Socket socket;
            Thread thisThread = Thread.currentThread();
            while (true) {
                if (mIsLogedOut || thisThread != mTimeQryThread || thisThread.isInterrupted() || mIsInterrupt) {
                    break;
                }

                socket = connectToServer();
                if (socket == null) {// 每5秒重连一次
                    if (mIsInterrupt) {
                        Log.warn(TAG,"Thread is interrupt, will exit.");
                        return;
                    }
                    try {
                        synchronized (mLock) {
                            mLock.wait(RECONNECT_INTERVAL_DEFAULT);
                        }
                    } catch (InterruptedException e1) {
                        // nothing to do
                    }
                    continue;
                }
                // 重新计数查询次数
                mTimes = 0;
                SettingManager.getInstance().setGlobalValue("cur_state", true);
                try {
                    mainWork(socket);
                } catch (TimeQryException e) {
                    if (mIsInterrupt) {
                        Log.warn(TAG,"Thread is interrupt");
                        return;
                    }
                    Log.info(TAG," time query main work return, time out or logout!", e);
                } finally {
                    closeSocketQuietly(socket);
                }
                if (mInterruptedTimes > 0) {
                    Log.info(TAG,"interruptedTimes " + mInterruptedTimes);
                }
            }
            Log.debug(TAG,"time query thread stopped.");
        }
    }
    
    /**
     * Setting mIsLogedOut first makes both worker loops exit even if the thread is restarted
     * through startThread later without start.
     */
    public void stop() {
        Log.info(TAG,"onDestroy TimeQuery service");
        mIsLogedOut = true;
        stopThread();
    }
    
    /**
     * Clears mTimeQryThread before interrupting so the worker's identity check fails. It then
     * interrupts it to break socket waits and mLock waits, and wakes it through the task. Nothing
     * happens if the thread has already finished.
     */
    public synchronized void stopThread() {
        if (mTimeQryThread != null && mTimeQryThread.isAlive()) {
            Log.info(TAG,"interrupt TimeQuery thread");
            Thread temp = mTimeQryThread;
            mTimeQryThread = null;
            if (temp != null) {
                temp.interrupt();
            }
            mTimeQryTask.stop();
            mTimeQryTask = null;
        }
    }
}
