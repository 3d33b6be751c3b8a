package com.ralvevex.barbershop.fragment.shopV2.checkout
