package jp.co.cydelix.ssm.installer;

/**
 *インストールリソースを設定する。
 */
public class InstallResource_en extends InstallResource {
}
