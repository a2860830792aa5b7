/*
 * Checks a serial number and authentication key pair, first for well-formed text and then for
 * validity, and records the outcome as an error code kept in this instance. check resets the code,
 * validates both strings through checkForm, then asks TcpAuth built with a seed; getErrorCode and
 * good read the stored result afterwards. A caller must read the code before the next check on the
 * same instance, since each check overwrites it. isTrial and checkForm leave the code untouched.
 */
package jp.co.cydelix.ssm.install;

import java.util.Date;

import jp.co.cydelix.tcpauth.CheckSNPair;
import jp.co.cydelix.tcpauth.SerialAuthFormat;
import jp.co.cydelix.tcpauth.TcpAuth;

/**
 * SSMのライセンス処理を行う。
 */
public class SSMInstall extends CheckSNPair 
{
    /**
     * Seed given to TcpAuth by the two-argument check and by isTrial; only the three-argument
     * check can use another.
     */
    private static final int SEED = 0x8e;
    
    /**
     * エラーコード：成功
     */
    public static final int ERROR_SUCCESS = 0;
    /**
     * エラーコード：無効なキー
     */
    public static final int ERROR_INVALID_NUMBER = 1;
    /**
     * エラーコード：トライアルオーバー
     */
    public static final int ERROR_TRIAL_OVER = 2;
    /**
     * エラーコード：フォーマットエラー
     */
    public static final int ERROR_FORMAT = 3;
    /**
     * エラーコード：不明
     */
    public static final int ERROR_UNKNOWN = 4;
    /**
     * エラーコード：プロダクトエラー
     */
    public static final int ERROR_PRODUCT = 5;
    /**
     * エラーコード：ライセンスエラー
     */
    public static final int ERROR_LICENSE = 6;
    /**
     * エラーコード：トライアル番号
     */
    public static final int ERROR_TRIAL_NUMBER = 7;
    
    /**
     * Result of the latest check; starts as ERROR_SUCCESS and is replaced by every call to check.
     */
    private int code;

    public SSMInstall()
    {
        code = ERROR_SUCCESS;
    }

    /**
     * @return エラーコードを取得する。成功なものについては、ERROR_SUCCESS を返す。
     */
    public int getErrorCode()
    {
        return code;
    }

    /**
     * エラーコードをセットする。
     * @param code エラーコードの指定
     */
    public void setErrorCode(int code){
        this.code = code;
    }
    
    /**
     * @return エラーコードがERROR_SUCCESSのとき、trueを返す。
     */
    boolean good(){
        return getErrorCode() == ERROR_SUCCESS;
    }
    
    /**
     * @return アプリケーションIDを取得する。
     */
    public long getAppID(){
        // Returns the current time in milliseconds since the epoch, so two calls usually differ.
        return new java.util.Date().getTime();
    }

    /**
     * 既定のシードを使ってシリアル・認証キーをチェックする。
     * @param serial シリアル
     * @param authKey 認証キー
     * @return 成功すれば、trueを返す。
     */
    public boolean check(String serial, String authKey){
        return check(serial,authKey,SEED);
    }

    /**
     * 指定されたシードを使ってシリアル・認証キーをチェックする。
     * @param serial シリアル
     * @param authKey 認証キー
     * @param seed TCPのシード
     * @return 成功すれば、trueを返す。
     */
    public boolean check(String serial, String authKey, int seed){
        // Reset first so a failure stored by an earlier call cannot make this call return false.
        setErrorCode(ERROR_SUCCESS);
        // If either string fails to parse, ERROR_FORMAT is stored and no TcpAuth is built.
        if(this.checkForm(serial) && this.checkForm(authKey)){
            TcpAuth tcpauth = new TcpAuth(seed);
            // On rejection the checker's own code is stored unchanged rather than mapped onto this
            // class's constants.
            if(!tcpauth.checkSN(serial,authKey))
                setErrorCode(tcpauth.getCode());
        }else{
            setErrorCode(ERROR_FORMAT);
        }
        return good();
    }

    /**
     * @param serial シリアル
     * @return トライアルシリアルならtrueを返す。
     */
    public boolean isTrial(String serial){
        // Always uses the default seed, whatever seed an earlier check was given.
        return (new TcpAuth(SEED)).isDemo(serial);
    }

    /**
     * @param serial シリアル
     * @return フォーマットが正しければ、trueを返す。
     */
    public boolean checkForm(String serial){
        // Format is judged only by whether constructing SerialAuthFormat throws; the parsed object
        // is discarded.
        try {
            new SerialAuthFormat(serial);
        } catch (Exception e) {
            return false;
        }
        return true;
    }
}
