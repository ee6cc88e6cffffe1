/*
 * Holds one permission row: title, message, enabled flag and permission names.
 */
package com.kb.agreement_module.entity

class PermissionItem {
    var title: String? = null// 标题
    var msg: String? = null// 提示
    var isEnable = false
    var permission: List<String>? = null// 权限
}
