package app.pay

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import com.tv.drama.common.CommonApp
import com.tv.drama.common.livebus.AppLiveEvent
import org.objectweb.asm.AnnotationVisitor
import org.objectweb.asm.ClassReader
import org.objectweb.asm.ClassVisitor
import org.objectweb.asm.FieldVisitor
import org.objectweb.asm.Opcodes

/**
 * Navigation by ARouter path without ARouter's runtime: a path opens the manifest's activity whose
 * @Route carries it, and inject fills a screen's @Autowired fields from its intent extras. The two
 * annotations are kept in the class files only, so they are read from there.
 */
object Router {
    private const val ROUTE = "Lcom/alibaba/android/arouter/facade/annotation/Route;"
    private const val AUTOWIRED = "Lcom/alibaba/android/arouter/facade/annotation/Autowired;"

    /** path -> activity class name, read once from the manifest's activities. */
    private val routes: Map<String, String> by lazy {
        val context = CommonApp.getAppContext()
        val activities = context.packageManager
            .getPackageInfo(context.packageName, PackageManager.GET_ACTIVITIES).activities
        activities.orEmpty().mapNotNull { info -> annotations(info.name)[""]?.let { it to info.name } }.toMap()
    }

    /** An unknown path opens nothing. */
    fun navigate(path: String, extras: Bundle? = null) {
        val target = routes[path]
        if (target == null) {
            Logger.d("no route for $path")
            return
        }
        val context = CommonApp.getAppContext()
        val intent = Intent().setClassName(context, target).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        extras?.let { intent.putExtras(it) }
        context.startActivity(intent)
    }

    /** Asks the home screen to show tab [index]. */
    fun switchTab(index: Int) {
        LiveBus.post(AppLiveEvent.EVENT_HOME_CHANGE_PAGE, index)
    }

    /** Fields whose extra is absent keep their values. */
    fun inject(target: Activity) {
        val extras = target.intent.extras ?: return
        annotations(target.javaClass.name).forEach { (field, key) ->
            if (field.isNotEmpty() && extras.containsKey(key)) {
                target.javaClass.getDeclaredField(field).apply { isAccessible = true }.set(target, extras.get(key))
            }
        }
    }

    /**
     * The class's @Route path under the key "", and each @Autowired field under its name with the
     * extra's key (the field name when the annotation names none).
     */
    private fun annotations(className: String): Map<String, String> {
        val found = HashMap<String, String>()
        val stream = javaClass.classLoader!!.getResourceAsStream(className.replace('.', '/') + ".class")
            ?: return found
        fun reader(key: String, attribute: String) = object : AnnotationVisitor(Opcodes.ASM9) {
            override fun visit(name: String?, value: Any?) {
                if (name == attribute && value != "") found[key] = value as String
            }
        }
        stream.use {
            ClassReader(it).accept(object : ClassVisitor(Opcodes.ASM9) {
                override fun visitAnnotation(descriptor: String, visible: Boolean) =
                    if (descriptor == ROUTE) reader("", "path") else null

                override fun visitField(
                    access: Int, name: String, descriptor: String, signature: String?, value: Any?
                ) = object : FieldVisitor(Opcodes.ASM9) {
                    override fun visitAnnotation(descriptor: String, visible: Boolean): AnnotationVisitor? {
                        if (descriptor != AUTOWIRED) return null
                        found[name] = name
                        return reader(name, "name")
                    }
                }
            }, ClassReader.SKIP_CODE)
        }
        return found
    }
}
