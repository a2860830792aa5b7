/*
 * Provides the Japanese texts for the installer and uninstaller as a ListResourceBundle: window
 * titles, dialog labels and messages, and the license entry prompts. The custom actions load the
 * base name jp.co.cydelix.ssm.installer.InstallResource, and Java's bundle lookup picks this class
 * when the default locale is Japanese. Each key pairs a short Label entry with a longer Message
 * entry of the same prefix. Keys not found here are looked up in any parent bundle for the base
 * name.
 */
package jp.co.cydelix.ssm.installer;

import java.util.ListResourceBundle;

public class InstallResource_ja extends ListResourceBundle {

    /**
     * Read once when the class loads, so line breaks in the messages match the host system, for
     * example "\r\n" on Windows and "\n" on Solaris. This field must stay above contents, because
     * static fields are set in source order. If contents came first, LS would still be null there
     * and the text "null" would be joined into the messages.
     */
    private static String LS = System.getProperty("line.separator");

    /**
     * Each row is a {key, value} pair, and the bundle builds its lookup from these rows. The _i
     * and _u keys are the install and uninstall forms of one message. In the SwimRE and SwimDB
     * pairs, the False message tells the user to exit and install the missing product first, while
     * the True message offers [次へ] to start installing it.
     */
    static final Object[][] contents = {
        { "InstallFrame",                           "CentreNET(R) SwimLogReporter ドキュメントインストーラ"},
        { "UninstallFrame",                         "CentreNET(R) SwimLogReporter ドキュメントアンインストーラ"},
        { "AdminCheckDialogLabel",                  "Administrators 権限がありません"},
        { "AdminCheckDialogMessage_i",              "現在、このコンピュータにログインしているユーザは Administrators 権限がありません。"
                                                   +"SwimLogReporter ドキュメントは Administrators 権限を持たないユーザではインストールを行うことができません。"
                                                   +"Administrators 権限を持つユーザでログインしてから再度インストールを開始してください。"+LS
                                                   +"[終了] ボタンをクリックするとインストールを終了します。"},
        { "AdminCheckDialogMessage_u",              "現在、このコンピュータにログインしているユーザは Administrators 権限がありません。"
                                                   +"SwimLogReporter ドキュメントは Administrators 権限を持たないユーザではアンインストールを行うことができません。"
                                                   +"Administrators 権限を持つユーザでログインしてから再度アンインストールを開始してください。"+LS
                                                   +"[終了] ボタンをクリックするとアンインストールを終了します。"},
        { "PreInstallSlrDocWindowsDialogLabel",     "SwimLogReporter ドキュメントが既にインストールされています"},
        { "PreInstallSlrDocWindowsDialogMessage",   "SwimLogReporter ドキュメントが既にインストールされています。インストーラを終了します。"},
        { "PreInstallSlrDocSolarisDialogLabel",     "注意"},
        { "PreInstallSlrDocSolarisDialogMessage",   "既に SwinLogReporter ドキュメントがインストールされている場合は、[取り消し] ボタンをクリックしてインストールを中止し、インストールされている SwimLogReporter ドキュメントをアンインストール後に再度インストールを始めてください。"
                                                   +LS
                                                   +"インストールされていない場合は [次へ] ボタンをクリックしてください。"},
        { "SwimStopDialogLabel",                    "確認事項"},
        { "SwimStopDialogMessage",                  "Swim シリーズ製品を終了しているか確認してください。"+LS
                                                   +"終了していないと SwimLogReporter を正常に"+LS
                                                   +"インストールできない場合があります。"+LS+LS
                                                   +"Swim シリーズ製品が起動している場合は終了してから"+LS
                                                   +"[次へ] ボタンをクリックしてください。"},
        { "PreInstallSreFalseDialogLabel",          "SwimRE がインストールされていません"},
        { "PreInstallSreFalseDialogMessage",        "このコンピュータには SwimRE がインストールされていません。SwimRE をインストールした後に、再度 SwimLogRepoer のインストーラを開始してください。"
                                                   +LS
                                                   +"SwimLogReporter のインストールを終了する場合は [終了] ボタンをクリックしてください。"},
        { "PreInstallSreTrueDialogLabel",           "SwimRE がインストールされていません"},
        { "PreInstallSreTrueDialogMessage",         "このコンピュータには SwimRE がインストールされていません。"+LS
                                                   +"SwimRE のインストールを開始する場合は [次へ] ボタンをクリックしてください。"
                                                   +"SwimLogReporter のインストールを終了する場合は [終了] ボタンをクリックしてください。"},
        { "PreInstallSdbFalseDialogLabel",          "SwimDB がインストールされていません"},
        { "PreInstallSdbFalseDialogMessage",        "このコンピュータには SwimDB がインストールされていません。SwimDB をインストールした後に、再度 SwimLogRepoer のインストーラを開始してください。"
                                                   +LS
                                                   +"SwimLogReporter のインストールを終了する場合は [終了] ボタンをクリックしてください。"},
        { "PreInstallSdbTrueDialogLabel",           "SwimDB がインストールされていません"},
        { "PreInstallSdbTrueDialogMessage",         "このコンピュータには SwimDB がインストールされていません。"+LS
                                                   +"SwimDB のインストールを開始する場合は [次へ] ボタンをクリックしてください。"
                                                   +"SwimLogReporter のインストールを続行する場合は [続行] ボタンをクリックしてください。"},
        { "LicenseCheckPanelTitle",                 "ライセンスを入力"},
        { "LicenseCheckPanelPrompt",                "SwimLogReporter のシリアル番号と認証キーを入力してください。"},
        { "LicenseCheckPanelSerialLabel",           "シリアル番号:"},
        { "LicenseCheckPanelAuthLabel",             "認証キー:"},
    };

    @Override
    public Object[][] getContents() {
        // Returns the shared static array itself, not a copy, so any change made to it would be
        // seen by every later lookup.
        return contents;
    }
}
