/*
 * Shows a fixed screen built only from its layout, with no logic of its own.
 */
package com.ralvevex.barbershop.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.base.BaseActivity

class BlockScreenActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_block_screen)
    }

    companion object {
        /**
         * Starts the screen with a plain intent that carries no extras or flags.
         */
        fun start(context: Context) {
            val intent = Intent(context, BlockScreenActivity::class.java)
            context.startActivity(intent)
        }
    }
}
