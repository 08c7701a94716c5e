package com.valnovel.ui.util.components

import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import com.openy.keyring.R

/**
 * Оболочка для иконки значка видимости ввода пароля [PasswordTextField] с
 * помощью [Icon].
 *
 * @param passwordVisible видимость пароля при вводе
 */
internal class PasswordVisibilityIconLambda(private val passwordVisible: Boolean) {
    /**
     * Visibility is fixed when the instance is built, so switching the icon needs a new instance.
     * The null description leaves the icon unlabeled for accessibility services.
     */
    @Composable
    operator fun invoke() {

        // Обновленная иконка в соответствии с видимостью поля ввода
        val image = painterResource(
            if (passwordVisible) R.drawable.ic_eye else R.drawable.ic_no_eye
        )

        // Иконка видимости ввода пароля
        Icon(
            image, null, tint = MaterialTheme.colors.onBackground
        )
    }
}
